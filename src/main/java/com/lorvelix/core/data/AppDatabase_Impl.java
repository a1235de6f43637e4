/*
 * Builds the Android Room database over three tables, bundle, card and step, where card and step
 * rows point at a bundle through bundle_id. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, opens and validates that schema, then passes the resulting callback to the
 * open-helper factory from the DatabaseConfiguration. The invalidation tracker watches the same
 * three tables so that changes can be reported to observers. The three DAO getters each build
 * their DAO lazily, once, and share it across threads through a volatile field and double-checked
 * locking on this database object.
 */
package com.lorvelix.core.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written only inside the synchronized block of getBundleDao; volatile so that a thread
     * reading it outside the lock sees a fully constructed instance.
     */
    public volatile BundleDao_Impl bundleDaoInstance;

    /**
     * Same lazy, volatile pattern as bundleDaoInstance, filled by getCardDao.
     */
    public volatile CardDao_Impl cardDaoInstance;

    /**
     * Same lazy, volatile pattern as bundleDaoInstance, filled by getStepDao.
     */
    public volatile StepDao_Impl stepDaoInstance;

    /**
     * Returns whatever helper config.sqliteOpenHelperFactory builds; the delegate below decides
     * what happens when that helper creates, opens or migrates the database.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version is 10. The CREATE statements below and the expected TableInfo in
        // onValidateSchema must describe the same schema; changing one without the other fails
        // validation on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
            // Called when the helper builds the schema from nothing; IF NOT EXISTS keeps each
            // statement from failing if the table or index is already there.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // bundle is the parent of both other tables; AUTOINCREMENT makes SQLite hand out
                // ids that are never reused, even after rows are deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `bundle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `participant_record_id` TEXT NOT NULL, `version` TEXT NOT NULL, `bundle_plan_id` TEXT NOT NULL, `bundle_plan_name` TEXT NOT NULL)");
                // Deleting a bundle deletes its cards through ON DELETE CASCADE, but only while
                // foreign keys are enforced, which onOpen turns on. The four columns without NOT
                // NULL are the ones onValidateSchema marks as nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `status_text` TEXT, `due_date_title` TEXT, `due_date_time` TEXT, `overdue_text` TEXT, `illustration_type` INTEGER NOT NULL, `bundle_id` INTEGER NOT NULL, `bundle_plan_id` TEXT NOT NULL, `bundle_plan_name` TEXT NOT NULL, `card_analytics_id` TEXT NOT NULL, FOREIGN KEY(`bundle_id`) REFERENCES `bundle`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexing the child key lets cascading deletes and lookups by bundle find card
                // rows without scanning the whole table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_card_bundle_id` ON `card` (`bundle_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_card_bundle_plan_id` ON `card` (`bundle_plan_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_card_bundle_plan_name` ON `card` (`bundle_plan_name`)");
                // proto_bytes is the only nullable column of step. Steps cascade away with their
                // bundle in the same way as cards.
                db.execSQL("CREATE TABLE IF NOT EXISTS `step` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bundle_id` INTEGER NOT NULL, `content_case_number` INTEGER NOT NULL, `is_last_submittable_step` INTEGER NOT NULL, `name` TEXT NOT NULL, `action_name` TEXT NOT NULL, `proto_bytes` BLOB, `status` INTEGER NOT NULL, FOREIGN KEY(`bundle_id`) REFERENCES `bundle`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_step_name` ON `step` (`name`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_step_bundle_id` ON `step` (`bundle_id`)");
                // room_master_table holds the identity hash in its single row, id 42.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash string is the same as the first hash passed to the RoomOpenHelper
                // constructor, so the two must change together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e30ec19d1147238a9fd5eccdf0837d71')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used when the helper discards the schema, such as a destructive migration; IF
                // EXISTS lets it run on a partly built database.
                db.execSQL("DROP TABLE IF EXISTS `bundle`");
                db.execSQL("DROP TABLE IF EXISTS `card`");
                db.execSQL("DROP TABLE IF EXISTS `step`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            // Order matters: the connection is stored, foreign keys are enabled and the
            // invalidation tracker is set up before any user callback runs. Callbacks therefore
            // see a database where cascades work and changes are tracked.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                // SQLite leaves foreign key enforcement off on each new connection, so without
                // this the CASCADE clauses on card and step would do nothing.
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // After a migration this drops any triggers named as Room FTS sync triggers; none
                // of the tables created here is an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Builds the expected TableInfo for each table and compares it with what
            // TableInfo.read finds in the file. Tables are checked in the order bundle, card,
            // step, and the method returns at the first mismatch, so a failure message names only
            // one table.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsBundle = new HashMap<String, TableInfo.Column>(6);
                // The fourth argument is the primary-key position: 1 for id, which is the whole
                // key, and 0 for every other column.
                _columnsBundle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBundle.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBundle.put("participant_record_id", new TableInfo.Column("participant_record_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBundle.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBundle.put("bundle_plan_id", new TableInfo.Column("bundle_plan_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBundle.put("bundle_plan_name", new TableInfo.Column("bundle_plan_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // bundle is expected to have no foreign keys and no indices, matching its CREATE
                // statement.
                final HashSet<TableInfo.ForeignKey> _foreignKeysBundle = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBundle = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBundle = new TableInfo("bundle", _columnsBundle, _foreignKeysBundle, _indicesBundle);
                final TableInfo _existingBundle = TableInfo.read(db, "bundle");
                if (!_infoBundle.equals(_existingBundle)) {
                    // The message names the table and its entity class and prints both
                    // descriptions side by side, so the differing column, key or index can be
                    // found.
                    return new RoomOpenHelper.ValidationResult(false, "bundle(com.lorvelix.core.data.Bundle).\n"
                            + " Expected:\n" + _infoBundle + "\n"
                            + " Found:\n" + _existingBundle);
                }
                final HashMap<String, TableInfo.Column> _columnsCard = new HashMap<String, TableInfo.Column>(12);
                _columnsCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull is false for exactly the four card columns declared without NOT NULL;
                // changing nullability in one place alone fails validation.
                _columnsCard.put("status_text", new TableInfo.Column("status_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("due_date_title", new TableInfo.Column("due_date_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("due_date_time", new TableInfo.Column("due_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("overdue_text", new TableInfo.Column("overdue_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("illustration_type", new TableInfo.Column("illustration_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("bundle_id", new TableInfo.Column("bundle_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("bundle_plan_id", new TableInfo.Column("bundle_plan_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("bundle_plan_name", new TableInfo.Column("bundle_plan_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("card_analytics_id", new TableInfo.Column("card_analytics_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<TableInfo.ForeignKey>(1);
                // The arguments are the referenced table, the on-delete action, the on-update
                // action, then the child and parent columns, so card.bundle_id refers to bundle.id
                // with CASCADE on delete.
                _foreignKeysCard.add(new TableInfo.ForeignKey("bundle", "CASCADE", "NO ACTION", Arrays.asList("bundle_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesCard = new HashSet<TableInfo.Index>(3);
                // false marks each index as non-unique. Names, columns and the ASC order must
                // match the CREATE INDEX statements exactly.
                _indicesCard.add(new TableInfo.Index("index_card_bundle_id", false, Arrays.asList("bundle_id"), Arrays.asList("ASC")));
                _indicesCard.add(new TableInfo.Index("index_card_bundle_plan_id", false, Arrays.asList("bundle_plan_id"), Arrays.asList("ASC")));
                _indicesCard.add(new TableInfo.Index("index_card_bundle_plan_name", false, Arrays.asList("bundle_plan_name"), Arrays.asList("ASC")));
                final TableInfo _infoCard = new TableInfo("card", _columnsCard, _foreignKeysCard, _indicesCard);
                final TableInfo _existingCard = TableInfo.read(db, "card");
                if (!_infoCard.equals(_existingCard)) {
                    return new RoomOpenHelper.ValidationResult(false, "card(com.lorvelix.core.data.Card).\n"
                            + " Expected:\n" + _infoCard + "\n"
                            + " Found:\n" + _existingCard);
                }
                final HashMap<String, TableInfo.Column> _columnsStep = new HashMap<String, TableInfo.Column>(8);
                _columnsStep.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStep.put("bundle_id", new TableInfo.Column("bundle_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStep.put("content_case_number", new TableInfo.Column("content_case_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStep.put("is_last_submittable_step", new TableInfo.Column("is_last_submittable_step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStep.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStep.put("action_name", new TableInfo.Column("action_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // BLOB and nullable, matching the proto_bytes declaration in the step table.
                _columnsStep.put("proto_bytes", new TableInfo.Column("proto_bytes", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStep.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStep = new HashSet<TableInfo.ForeignKey>(1);
                // Same foreign key as card: step.bundle_id refers to bundle.id and cascades on
                // delete.
                _foreignKeysStep.add(new TableInfo.ForeignKey("bundle", "CASCADE", "NO ACTION", Arrays.asList("bundle_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesStep = new HashSet<TableInfo.Index>(2);
                _indicesStep.add(new TableInfo.Index("index_step_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
                _indicesStep.add(new TableInfo.Index("index_step_bundle_id", false, Arrays.asList("bundle_id"), Arrays.asList("ASC")));
                final TableInfo _infoStep = new TableInfo("step", _columnsStep, _foreignKeysStep, _indicesStep);
                final TableInfo _existingStep = TableInfo.read(db, "step");
                if (!_infoStep.equals(_existingStep)) {
                    return new RoomOpenHelper.ValidationResult(false, "step(com.lorvelix.core.data.Step).\n"
                            + " Expected:\n" + _infoStep + "\n"
                            + " Found:\n" + _existingStep);
                }
                // Reached only when all three tables match their expected description.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e30ec19d1147238a9fd5eccdf0837d71", "c234bca7d559e0b10ed98f14b0edb841");
        // The database file name comes from config.name, and the callback is what routes create,
        // open and migrate events to the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only writes to these three tables notify observers, so a new table must also be listed
        // here.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bundle","card","step");
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, because the deletes and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Foreign key checks wait until commit, so the delete order inside the transaction
            // cannot trip a constraint. Deleting bundle first already cascades to card and step,
            // because onOpen turned foreign keys on.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `bundle`");
            _db.execSQL("DELETE FROM `card`");
            _db.execSQL("DELETE FROM `step`");
            // Without this mark, endTransaction rolls back and the tables keep their rows.
            super.setTransactionSuccessful();
        } finally {
            // This runs even when the deletes throw. The checkpoint result is closed at once
            // because only its side effect is needed. VACUUM is skipped while a transaction is open.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Keyed by each DAO interface; the map is rebuilt on every call.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // No DAO needs a provided type converter (StepDao_Impl makes its own Converters), so each
        // maps to an empty list.
        _typeConvertersMap.put(BundleDao.class, Collections.emptyList());
        _typeConvertersMap.put(CardDao.class, Collections.emptyList());
        _typeConvertersMap.put(StepDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final BundleDao getBundleDao() {
        if (bundleDaoInstance != null) {
            return bundleDaoInstance;
        } else {
            synchronized(this) {
                if(bundleDaoInstance == null) {
                    bundleDaoInstance = new BundleDao_Impl(this);
                }
                return bundleDaoInstance;
            }
        }
    }

    @Override
    public final CardDao getCardDao() {
        if (cardDaoInstance != null) {
            return cardDaoInstance;
        } else {
            synchronized(this) {
                if(cardDaoInstance == null) {
                    cardDaoInstance = new CardDao_Impl(this);
                }
                return cardDaoInstance;
            }
        }
    }

    @Override
    public final StepDao getStepDao() {
        if (stepDaoInstance != null) {
            return stepDaoInstance;
        } else {
            synchronized(this) {
                if(stepDaoInstance == null) {
                    stepDaoInstance = new StepDao_Impl(this);
                }
                return stepDaoInstance;
            }
        }
    }
}
