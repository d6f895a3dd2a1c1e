/*
 * Room data access for tag rows tied to a work spec id. insert writes one row inside a transaction
 * and skips a row that breaks a constraint, and getTagsForWorkSpecId reads the distinct tags for
 * one id. Both use the RoomDatabase given to the constructor, which also builds the reusable
 * insert adapter.
 */
package db.worktag;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkTagDaoImpl implements WorkTagDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<WorkTag> insertAdapter;

    @Override
    public List getTagsForWorkSpecId(String workSpecId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        // A null id is bound as SQL NULL, and because NULL = NULL is not true in SQL, the query
        // then returns an empty list.
        if (workSpecId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, workSpecId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, _statement, false, null);
        List _result;
        try {
            // The list is sized to the row count, and each tag comes from column 0, the only
            // selected column.
            _result = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                _result.add(cursor.getString(0));
            }
        } finally {
            // The cursor is closed and the pooled statement released in finally, so a read error
            // leaks neither.
            cursor.close();
            _statement.release();
        }

        return _result;
    }

    public WorkTagDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<WorkTag>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, WorkTag value) {
                // Column 1 is tag and column 2 is work_spec_id, matching the column order in
                // createQuery; null fields are bound as SQL NULL.
                String tag = value.tag;
                if (tag == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, tag);
                }

                String workSpecId = value.workSpecId;
                if (workSpecId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, workSpecId);
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that conflicts with a key or unique constraint without
                // raising an error.
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            }
        };
    }

    @Override
    public void insert(WorkTag workTag) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            insertAdapter.insert(workTag);
            // Without this mark, endTransaction rolls back, so if insert throws, nothing is
            // written.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
