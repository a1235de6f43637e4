/*
 * Reads every row matched by a prepared RoomSQLiteQuery into an ArrayList of Step, one Step per
 * row in cursor order, so the list keeps the query's own ordering. Each column is found by name
 * once before the loop. Every row is converted the same way as in the single-step lookup: booleans
 * come from nonzero integers, and nullable text and blob columns map to null. The cursor is closed
 * and the statement released even if reading throws.
 */
package com.lorvelix.core.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class StepDao_Impl$16 implements Callable {
    public final StepDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public StepDao_Impl$16(StepDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
            final int _cursorIndexOfContentCaseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "content_case_number");
            final int _cursorIndexOfIsLastSubmittableStep = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_submittable_step");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "action_name");
            final int _cursorIndexOfProtoBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "proto_bytes");
            final int _cursorIndexOfStatusNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // getCount() only pre-sizes the list; an empty result gives an empty list, never null.
            final ArrayList<Step> _result = new ArrayList<Step>(_cursor.getCount());
            // moveToNext() starts from before the first row, so the first call lands on row one
            // and the loop stops after the last row.
            while (_cursor.moveToNext()) {
                final Step _item;
                final long _tmpDatabaseId;
                _tmpDatabaseId = _cursor.getLong(_cursorIndexOfDatabaseId);
                final long _tmpBundleId;
                _tmpBundleId = _cursor.getLong(_cursorIndexOfBundleId);
                final int _tmpContentCaseNumber;
                _tmpContentCaseNumber = _cursor.getInt(_cursorIndexOfContentCaseNumber);
                final boolean _tmpIsLastSubmittableStep;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLastSubmittableStep);
                // For example, a stored 0 reads as false and 1 as true.
                _tmpIsLastSubmittableStep = _tmp != 0;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpActionName;
                if (_cursor.isNull(_cursorIndexOfActionName)) {
                    _tmpActionName = null;
                } else {
                    _tmpActionName = _cursor.getString(_cursorIndexOfActionName);
                }
                final ProtoBytes _tmpProtoBytes;
                final byte[] _tmp_1;
                // A NULL payload reaches toProtoBytes as null.
                if (_cursor.isNull(_cursorIndexOfProtoBytes)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getBlob(_cursorIndexOfProtoBytes);
                }
                // The DAO's shared Converters instance is used for every row.
                _tmpProtoBytes = this.dao.__protoConverters.toProtoBytes(_tmp_1);
                final int _tmpStatusNumber;
                _tmpStatusNumber = _cursor.getInt(_cursorIndexOfStatusNumber);
                _item = new Step(_tmpDatabaseId,_tmpBundleId,_tmpContentCaseNumber,_tmpIsLastSubmittableStep,_tmpName,_tmpActionName,_tmpProtoBytes,_tmpStatusNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup runs in finally, so a throw while building a row still closes the cursor and
            // releases the statement.
            _cursor.close();
            this.statement.release();
        }
    }
}
