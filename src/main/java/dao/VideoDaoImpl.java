/*
 * Hand-written Room DAO over two tables with identical columns. Each suspend method appears in its
 * Java form: it takes a Continuation and returns what CoroutinesRoom.execute returns. One
 * insertion adapter is built per table from a shared template, and the inserts and the session
 * delete run inside a transaction. Reads map rows back to VideoModel through column indexes looked
 * up by name. Only id, item_id, titre, illustration and lien round-trip; the other columns receive
 * literals in the SQL.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import model.VideoModel;

/**
 * The video DAO over SESSION_VIDEOS and FAVORITE_VIDEOS, written as ModelDaoImpl is. The counters
 * are not kept for videos and are stored as zero.
 */
public final class VideoDaoImpl implements VideoDao {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<VideoModel> insertSessionAdapter;
  private final EntityInsertionAdapter<VideoModel> insertFavoriteAdapter;
  /**
   * Shared statement, acquired and released on each call so Room can reuse one compiled delete.
   */
  private final SharedSQLiteStatement deleteSessionsStatement;

  public VideoDaoImpl(@NonNull final RoomDatabase _db) {
    this.database = _db;
    this.insertSessionAdapter = insertAdapter(_db, "SESSION_VIDEOS");
    this.insertFavoriteAdapter = insertAdapter(_db, "FAVORITE_VIDEOS");
    this.deleteSessionsStatement = new SharedSQLiteStatement(_db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM SESSION_VIDEOS";
      }
    };
  }

  /**
   * Placeholders are numbered in SQL order: 1 id, 2 item_id, 3 titre, 4 illustration, 5 lien. The
   * literals between them take no binding.
   */
  private static EntityInsertionAdapter<VideoModel> insertAdapter(RoomDatabase db, String table) {
    return new EntityInsertionAdapter<VideoModel>(db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final VideoModel entity) {
        // A null id is bound as SQL NULL rather than as 0.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getItemId());
        if (entity.getTitre() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitre());
        }
        if (entity.getIllustration() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIllustration());
        }
        // lien is bound with no null check.
        statement.bindString(5, entity.getLien());
      }

      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts on a unique key replace the stored one
        // instead of failing.
        return "INSERT OR REPLACE INTO `" + table + "` (`id`,`item_id`,`nb_reviews`,`total_notes`,`downloads`,`favorites`,`shares`,`titre`,`illustration`,`lien`,`views`,`liked`) VALUES (?,?,0,0,0,0,0,?,?,?,'0',0)";
      }
    };
  }

  private Object insert(final EntityInsertionAdapter<VideoModel> adapter, final VideoModel[] videos,
      final Continuation<? super Unit> continuation) {
    // true selects Room's transaction context; the explicit transaction inside makes a multi-video
    // insert all-or-nothing.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          adapter.insert(videos);
          // Without this mark endTransaction rolls back, so an exception from insert undoes every
          // row of the batch.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  private Object getAll(final String sql, final Continuation<? super List<VideoModel>> continuation) {
    // Zero bind arguments, since both callers pass fixed SQL strings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    // The cancellation signal lets a cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<VideoModel>>() {
      @Override
      public List<VideoModel> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by name once, so the table's column order does not matter, while
          // a missing column throws.
          final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _itemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _titre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
          final int _illustration = CursorUtil.getColumnIndexOrThrow(_cursor, "illustration");
          final int _lien = CursorUtil.getColumnIndexOrThrow(_cursor, "lien");
          // An empty table yields an empty list, never null.
          final List<VideoModel> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // id, titre and illustration are read as nullable; item_id and lien are read with no
            // null check.
            _result.add(new VideoModel(_cursor.isNull(_id) ? null : _cursor.getLong(_id), _cursor.getInt(_itemId),
                _cursor.isNull(_titre) ? null : _cursor.getString(_titre),
                _cursor.isNull(_illustration) ? null : _cursor.getString(_illustration), _cursor.getString(_lien)));
          }
          return _result;
        } finally {
          // The cursor and the query are released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSessionVideos(final VideoModel[] videos, final Continuation<? super Unit> continuation) {
    return insert(insertSessionAdapter, videos, continuation);
  }

  @Override
  public Object insertFavoriteVideos(final VideoModel[] videos, final Continuation<? super Unit> continuation) {
    return insert(insertFavoriteAdapter, videos, continuation);
  }

  @Override
  public Object getAllSessionVideos(final Continuation<? super List<VideoModel>> continuation) {
    return getAll("SELECT * FROM SESSION_VIDEOS", continuation);
  }

  @Override
  public Object getAllFavoriteVideos(final Continuation<? super List<VideoModel>> continuation) {
    return getAll("SELECT * FROM FAVORITE_VIDEOS", continuation);
  }

  @Override
  public Object deleteAllSessionVideos(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired before the transaction and released last, so it returns to the
        // pool even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteSessionsStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteSessionsStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed for these columns.
    return Collections.emptyList();
  }
}
