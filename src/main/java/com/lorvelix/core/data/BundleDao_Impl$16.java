/*
 * Runs the name lookup query prepared by getBundleByName and turns its first row, if any, into a
 * Bundle. With no matching row it returns null. Column indexes are resolved by name before the row
 * is read. The finally block closes the cursor first and then releases the query, so a failed
 * mapping still frees both. The caller must not reuse the query after handing it here.
 */
package com.lorvelix.core.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class BundleDao_Impl$16 implements Callable<Bundle> {
  public final BundleDao_Impl dao;

  /**
   * Bound with the looked-up name. A null name is bound as SQL NULL, and name=NULL matches no row,
   * so the result is null.
   */
  public final RoomSQLiteQuery _statement;

  public BundleDao_Impl$16(BundleDao_Impl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public Bundle call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false);
    try {
      // Each getColumnIndexOrThrow call throws instead of returning -1, so a renamed or dropped
      // column fails loudly here rather than misreading data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParticipantRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_record_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfBundlePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_plan_id");
      final int _cursorIndexOfBundlePlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_plan_name");
      final Bundle _result;
      // The SQL already limits the result to one row, so moveToFirst() either positions on that
      // row or reports an empty result.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        // A NULL name column maps to a null name field, e.g. a row inserted with no name reads
        // back with name null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpParticipantRecordId;
        if (_cursor.isNull(_cursorIndexOfParticipantRecordId)) {
          _tmpParticipantRecordId = null;
        } else {
          _tmpParticipantRecordId = _cursor.getString(_cursorIndexOfParticipantRecordId);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpBundlePlanId;
        if (_cursor.isNull(_cursorIndexOfBundlePlanId)) {
          _tmpBundlePlanId = null;
        } else {
          _tmpBundlePlanId = _cursor.getString(_cursorIndexOfBundlePlanId);
        }
        final String _tmpBundlePlanName;
        if (_cursor.isNull(_cursorIndexOfBundlePlanName)) {
          _tmpBundlePlanName = null;
        } else {
          _tmpBundlePlanName = _cursor.getString(_cursorIndexOfBundlePlanName);
        }
        // The fields are passed in the same order as the SELECT columns were resolved above.
        // Swapping two String arguments would compile but mix up the fields.
        _result = new Bundle(_tmpId,_tmpName,_tmpParticipantRecordId,_tmpVersion,_tmpBundlePlanId,_tmpBundlePlanName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including exceptions, so the cursor is always closed before release() runs.
      _cursor.close();
      _statement.release();
    }
  }
}
