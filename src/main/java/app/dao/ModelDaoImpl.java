/*
 * Stores three kinds of record, favorites, sessions and reviews, in three tables that share one
 * fourteen-column layout: an id plus the flattened fields of a ModelDetails. The constructor
 * builds, once per instance, an insert, a delete and an update adapter for each table, plus one
 * shared delete-everything statement per table. Each adapter binds entity fields to numbered
 * placeholders in a fixed column order. Read methods borrow a pooled query, run it through
 * CoroutinesRoom, and rebuild a ModelDetails and its wrapper from each cursor row, finding columns
 * by name. Write methods run inside an explicit transaction that calls one adapter or shared
 * statement and marks success before ending, so a throw rolls the whole batch back.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import model.FavoriteModel;
import model.ModelDetails;
import model.ReviewModel;
import model.SessionModel;

public final class ModelDaoImpl implements ModelDao {
  /**
   * Every read and write below uses this one database. The adapters and shared statements are
   * built against the same instance, and the static getDatabase accessor hands it to the anonymous
   * callables.
   */
  private final RoomDatabase database;

  /**
   * Writes to FAVORITE_MODELS with INSERT OR REPLACE, so a new row that conflicts with a stored
   * one replaces it.
   */
  private final EntityInsertionAdapter __insertAdapterOfFavoriteModel;

  /**
   * Writes to SESSIONS_MODELS with INSERT OR IGNORE. A conflicting stored row is kept and the
   * incoming one is skipped, unlike the favorite and review inserts.
   */
  private final EntityInsertionAdapter __insertAdapterOfSessionModel;

  /**
   * Writes to REVIEW_MODELS with INSERT OR REPLACE, the same conflict rule as favorites.
   */
  private final EntityInsertionAdapter __insertAdapterOfReviewModel;

  /**
   * Deletes a favorite row matched by id alone; the entity's other thirteen columns are never
   * compared.
   */
  private final EntityDeletionOrUpdateAdapter __deleteAdapterOfFavoriteModel;

  /**
   * Deletes a session row matched by id alone.
   */
  private final EntityDeletionOrUpdateAdapter __deleteAdapterOfSessionModel;

  /**
   * Deletes a review row matched by id alone.
   */
  private final EntityDeletionOrUpdateAdapter __deleteAdapterOfReviewModel;

  /**
   * Rewrites all fourteen columns of the favorite row whose id matches. The id is bound twice:
   * once as the new value and once for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFavoriteModel;

  /**
   * Rewrites all fourteen columns of the session row whose id matches, binding the id twice as the
   * favorite update does.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSessionModel;

  /**
   * Rewrites all fourteen columns of the review row whose id matches, binding the id twice as the
   * favorite update does.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReviewModel;

  /**
   * A reusable statement that empties FAVORITE_MODELS. Each acquire must be paired with a release
   * so the statement can be handed out again.
   */
  private final SharedSQLiteStatement __deleteStatementOfDeleteFavorites;

  /**
   * A reusable statement that empties SESSIONS_MODELS, with the same acquire and release pairing.
   */
  private final SharedSQLiteStatement __deleteStatementOfDeleteSessions;

  /**
   * A reusable statement that empties REVIEW_MODELS, with the same acquire and release pairing.
   */
  private final SharedSQLiteStatement __deleteStatementOfDeleteReviews;

  /**
   * Builds twelve helpers against _db and keeps _db for the queries: three inserts, three deletes,
   * three updates and three table-wide deletes. Each helper supplies SQL text and, where needed, a
   * bind routine, and the read and write methods call them later.
   */
  public ModelDaoImpl(@NonNull final RoomDatabase _db) {
    this.database = _db;
    // The bind order must match the column list in createQuery. Placeholder 1 is id, 2 to 7 are
    // the six counters, 8 to 13 are the six text fields and 14 is the liked flag.
    this.__insertAdapterOfFavoriteModel = new EntityInsertionAdapter<FavoriteModel>(_db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteModel entity) {
        // A null id is bound as SQL NULL rather than skipped, so all fourteen placeholders are
        // still filled. A Long id such as 42 is unboxed and bound as 42.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // Read once into a local so the null check and the thirteen reads below all see the same
        // object.
        final ModelDetails _details = entity.getDetails();
        if (_details != null) {
          // The counters are bound with bindLong and no null check, unlike the text fields. The
          // readers fetch them back with getInt.
          statement.bindLong(2, _details.getItemId());
          statement.bindLong(3, _details.getNbReviews());
          statement.bindLong(4, _details.getTotalNotes());
          statement.bindLong(5, _details.getDownloads());
          statement.bindLong(6, _details.getFavorites());
          statement.bindLong(7, _details.getShares());
          // Each text field is checked first so that a null value goes through bindNull instead of
          // bindString. Any other string, including an empty one, is stored exactly as given.
          if (_details.getTitre() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _details.getTitre());
          }
          if (_details.getDescription() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _details.getDescription());
          }
          if (_details.getDateCreation() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _details.getDateCreation());
          }
          if (_details.getLien() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _details.getLien());
          }
          if (_details.getLocalFileName() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _details.getLocalFileName());
          }
          if (_details.getViews() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _details.getViews());
          }
          // SQLite has no boolean type, so liked is stored as 1 for true and 0 for false. The
          // readers turn any nonzero value back into true.
          final int _tmp = _details.isLiked() ? 1 : 0;
          statement.bindLong(14, _tmp);
        } else {
          // With no details object, every column from 2 through 14 is set to NULL and only the id
          // carries data. The readers always build a ModelDetails for a row, so a null details
          // object does not come back as null.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a new row that conflicts with a stored row on a unique or primary key
        // causes SQLite to delete the old row and write this one. Inserting the same keyed
        // favorite twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `FAVORITE_MODELS` (`id`,`item_id`,`nb_reviews`,`total_notes`,`downloads`,`favorites`,`shares`,`titre`,`description`,`date_creation`,`lien`,`local_file_name`,`views`,`liked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds column for column like the favorite insert; only the table and the conflict rule
    // differ.
    this.__insertAdapterOfSessionModel = new EntityInsertionAdapter<SessionModel>(_db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        final ModelDetails _details = entity.getDetails();
        if (_details != null) {
          statement.bindLong(2, _details.getItemId());
          statement.bindLong(3, _details.getNbReviews());
          statement.bindLong(4, _details.getTotalNotes());
          statement.bindLong(5, _details.getDownloads());
          statement.bindLong(6, _details.getFavorites());
          statement.bindLong(7, _details.getShares());
          if (_details.getTitre() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _details.getTitre());
          }
          if (_details.getDescription() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _details.getDescription());
          }
          if (_details.getDateCreation() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _details.getDateCreation());
          }
          if (_details.getLien() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _details.getLien());
          }
          if (_details.getLocalFileName() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _details.getLocalFileName());
          }
          if (_details.getViews() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _details.getViews());
          }
          final int _tmp = _details.isLiked() ? 1 : 0;
          statement.bindLong(14, _tmp);
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR IGNORE, a key conflict makes the statement do nothing and raise no error.
        // Re-inserting a stored session leaves its row unchanged, and the new values are dropped.
        return "INSERT OR IGNORE INTO `SESSIONS_MODELS` (`id`,`item_id`,`nb_reviews`,`total_notes`,`downloads`,`favorites`,`shares`,`titre`,`description`,`date_creation`,`lien`,`local_file_name`,`views`,`liked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds exactly like the favorite insert, into REVIEW_MODELS.
    this.__insertAdapterOfReviewModel = new EntityInsertionAdapter<ReviewModel>(_db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReviewModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        final ModelDetails _details = entity.getDetails();
        if (_details != null) {
          statement.bindLong(2, _details.getItemId());
          statement.bindLong(3, _details.getNbReviews());
          statement.bindLong(4, _details.getTotalNotes());
          statement.bindLong(5, _details.getDownloads());
          statement.bindLong(6, _details.getFavorites());
          statement.bindLong(7, _details.getShares());
          if (_details.getTitre() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _details.getTitre());
          }
          if (_details.getDescription() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _details.getDescription());
          }
          if (_details.getDateCreation() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _details.getDateCreation());
          }
          if (_details.getLien() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _details.getLien());
          }
          if (_details.getLocalFileName() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _details.getLocalFileName());
          }
          if (_details.getViews() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _details.getViews());
          }
          final int _tmp = _details.isLiked() ? 1 : 0;
          statement.bindLong(14, _tmp);
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // Uses the same replace-on-conflict rule as favorites, so a later review with a colliding
        // key overwrites the stored one.
        return "INSERT OR REPLACE INTO `REVIEW_MODELS` (`id`,`item_id`,`nb_reviews`,`total_notes`,`downloads`,`favorites`,`shares`,`titre`,`description`,`date_creation`,`lien`,`local_file_name`,`views`,`liked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds only the id, which fills the single placeholder of the WHERE clause.
    this.__deleteAdapterOfFavoriteModel = new EntityDeletionOrUpdateAdapter<FavoriteModel>(_db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteModel entity) {
        // With a null id the WHERE clause reads `id` = NULL, which is never true in SQL. No row is
        // deleted and the adapter reports 0 rows.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `FAVORITE_MODELS` WHERE `id` = ?";
      }
    };
    // Deletes by id only, on SESSIONS_MODELS; a null id matches nothing, as in the favorite
    // delete.
    this.__deleteAdapterOfSessionModel = new EntityDeletionOrUpdateAdapter<SessionModel>(_db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `SESSIONS_MODELS` WHERE `id` = ?";
      }
    };
    // Deletes by id only, on REVIEW_MODELS; a null id matches nothing, as in the favorite delete.
    this.__deleteAdapterOfReviewModel = new EntityDeletionOrUpdateAdapter<ReviewModel>(_db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReviewModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `REVIEW_MODELS` WHERE `id` = ?";
      }
    };
    // Placeholders 1 to 14 follow the insert order and placeholder 15 is the WHERE id. Both ids
    // come from getId, so the row keeps its id and only its other columns change.
    this.__updateAdapterOfFavoriteModel = new EntityDeletionOrUpdateAdapter<FavoriteModel>(_db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // Handles a missing details object as the inserts do: columns 2 to 14 are written as NULL
        // over the stored values.
        final ModelDetails _details = entity.getDetails();
        if (_details != null) {
          statement.bindLong(2, _details.getItemId());
          statement.bindLong(3, _details.getNbReviews());
          statement.bindLong(4, _details.getTotalNotes());
          statement.bindLong(5, _details.getDownloads());
          statement.bindLong(6, _details.getFavorites());
          statement.bindLong(7, _details.getShares());
          if (_details.getTitre() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _details.getTitre());
          }
          if (_details.getDescription() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _details.getDescription());
          }
          if (_details.getDateCreation() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _details.getDateCreation());
          }
          if (_details.getLien() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _details.getLien());
          }
          if (_details.getLocalFileName() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _details.getLocalFileName());
          }
          if (_details.getViews() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _details.getViews());
          }
          final int _tmp = _details.isLiked() ? 1 : 0;
          statement.bindLong(14, _tmp);
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // Placeholder 15 repeats the id for WHERE `id` = ?. For id 7, placeholders 1 and 15 both
        // get 7 and row 7 is rewritten. A null id matches no row, so nothing changes.
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values collide with another row's unique key, SQLite
        // removes that other row so this update can complete.
        return "UPDATE OR REPLACE `FAVORITE_MODELS` SET `id` = ?,`item_id` = ?,`nb_reviews` = ?,`total_notes` = ?,`downloads` = ?,`favorites` = ?,`shares` = ?,`titre` = ?,`description` = ?,`date_creation` = ?,`lien` = ?,`local_file_name` = ?,`views` = ?,`liked` = ? WHERE `id` = ?";
      }
    };
    // Binds like the favorite update, against SESSIONS_MODELS.
    this.__updateAdapterOfSessionModel = new EntityDeletionOrUpdateAdapter<SessionModel>(_db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        final ModelDetails _details = entity.getDetails();
        if (_details != null) {
          statement.bindLong(2, _details.getItemId());
          statement.bindLong(3, _details.getNbReviews());
          statement.bindLong(4, _details.getTotalNotes());
          statement.bindLong(5, _details.getDownloads());
          statement.bindLong(6, _details.getFavorites());
          statement.bindLong(7, _details.getShares());
          if (_details.getTitre() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _details.getTitre());
          }
          if (_details.getDescription() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _details.getDescription());
          }
          if (_details.getDateCreation() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _details.getDateCreation());
          }
          if (_details.getLien() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _details.getLien());
          }
          if (_details.getLocalFileName() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _details.getLocalFileName());
          }
          if (_details.getViews() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _details.getViews());
          }
          final int _tmp = _details.isLiked() ? 1 : 0;
          statement.bindLong(14, _tmp);
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // The second copy of the id, used by the WHERE clause exactly as in the favorite update.
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR REPLACE `SESSIONS_MODELS` SET `id` = ?,`item_id` = ?,`nb_reviews` = ?,`total_notes` = ?,`downloads` = ?,`favorites` = ?,`shares` = ?,`titre` = ?,`description` = ?,`date_creation` = ?,`lien` = ?,`local_file_name` = ?,`views` = ?,`liked` = ? WHERE `id` = ?";
      }
    };
    // Binds like the favorite update, against REVIEW_MODELS.
    this.__updateAdapterOfReviewModel = new EntityDeletionOrUpdateAdapter<ReviewModel>(_db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReviewModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        final ModelDetails _details = entity.getDetails();
        if (_details != null) {
          statement.bindLong(2, _details.getItemId());
          statement.bindLong(3, _details.getNbReviews());
          statement.bindLong(4, _details.getTotalNotes());
          statement.bindLong(5, _details.getDownloads());
          statement.bindLong(6, _details.getFavorites());
          statement.bindLong(7, _details.getShares());
          if (_details.getTitre() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _details.getTitre());
          }
          if (_details.getDescription() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _details.getDescription());
          }
          if (_details.getDateCreation() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _details.getDateCreation());
          }
          if (_details.getLien() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _details.getLien());
          }
          if (_details.getLocalFileName() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _details.getLocalFileName());
          }
          if (_details.getViews() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _details.getViews());
          }
          final int _tmp = _details.isLiked() ? 1 : 0;
          statement.bindLong(14, _tmp);
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR REPLACE `REVIEW_MODELS` SET `id` = ?,`item_id` = ?,`nb_reviews` = ?,`total_notes` = ?,`downloads` = ?,`favorites` = ?,`shares` = ?,`titre` = ?,`description` = ?,`date_creation` = ?,`lien` = ?,`local_file_name` = ?,`views` = ?,`liked` = ? WHERE `id` = ?";
      }
    };
    // The SQL has no placeholders, so nothing is bound before executeUpdateDelete runs.
    this.__deleteStatementOfDeleteFavorites = new SharedSQLiteStatement(_db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, running this removes every row of the table.
        final String _query = "DELETE FROM FAVORITE_MODELS";
        return _query;
      }
    };
    // The same table-wide delete, for SESSIONS_MODELS.
    this.__deleteStatementOfDeleteSessions = new SharedSQLiteStatement(_db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SESSIONS_MODELS";
        return _query;
      }
    };
    // The same table-wide delete, for REVIEW_MODELS.
    this.__deleteStatementOfDeleteReviews = new SharedSQLiteStatement(_db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM REVIEW_MODELS";
        return _query;
      }
    };
  }

  /**
   * Looks up one review by item_id. The result reaches the caller through the continuation and is
   * null when no row matches.
   */
  @Override
  public Object getReviewByItemId(final int itemId, final Continuation<? super ReviewModel> continuation) {
    final String _sql = "SELECT * FROM REVIEW_MODELS WHERE item_id = ?";
    // Borrows a pooled query sized for one argument. It is bound here, read inside the callable,
    // and released in the callable's finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int itemId is widened and bound as a long to the only placeholder.
    _statement.bindLong(_argIndex, itemId);
    // The signal is handed to CoroutinesRoom.execute, which ties it to the cancellation of the
    // calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction. execute runs the callable and resumes
    // the continuation with whatever the callable returns.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ReviewModel>()
            {
              @Override
              public ReviewModel call() {
                // Runs the already-bound query. The trailing false and null ask for no cursor copy
                // and pass no signal at this level.
                final Cursor _cursor = DBUtil.query(getDatabase(ModelDaoImpl.this),
                    _statement, false, null);
                try {
                  // Columns are looked up by name, so their order in SELECT * does not matter. A
                  // renamed or missing column makes getColumnIndexOrThrow throw before any row is
                  // read.
                  final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor,
                      "item_id");
                  final int _cursorIndexOfNbReviews = CursorUtil.getColumnIndexOrThrow(_cursor,
                      "nb_reviews");
                  final int _cursorIndexOfTotalNotes = CursorUtil.getColumnIndexOrThrow(_cursor,
                      "total_notes");
                  final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor,
                      "downloads");
                  final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor,
                      "favorites");
                  final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor,
                      "shares");
                  final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor,
                      "titre");
                  final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor,
                      "description");
                  final int _cursorIndexOfDateCreation = CursorUtil.getColumnIndexOrThrow(_cursor,
                      "date_creation");
                  final int _cursorIndexOfLien = CursorUtil.getColumnIndexOrThrow(_cursor, "lien");
                  final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor,
                      "local_file_name");
                  final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
                  final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
                  final ReviewModel _result;
                  // Only the first row is used. If several reviews share item_id 12, the one the
                  // cursor yields first is returned and the rest are ignored. An empty cursor
                  // gives null.
                  if(_cursor.moveToFirst()) {
                    final Long _tmpId;
                    // id is a nullable Long, so a stored NULL stays null instead of being read as
                    // 0.
                    if (_cursor.isNull(_cursorIndexOfId)) {
                      _tmpId = null;
                    } else {
                      _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final ModelDetails _details;
                    final int _tmpItemId;
                    // The counters are read with getInt, matching the int getters the adapters
                    // bind from.
                    _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                    final int _tmpNbReviews;
                    _tmpNbReviews = _cursor.getInt(_cursorIndexOfNbReviews);
                    final int _tmpTotalNotes;
                    _tmpTotalNotes = _cursor.getInt(_cursorIndexOfTotalNotes);
                    final int _tmpDownloads;
                    _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                    final int _tmpFavorites;
                    _tmpFavorites = _cursor.getInt(_cursorIndexOfFavorites);
                    final int _tmpShares;
                    _tmpShares = _cursor.getInt(_cursorIndexOfShares);
                    // Text columns mirror the binders: NULL comes back as null, and anything else
                    // comes back as its string.
                    final String _tmpTitre;
                    if (_cursor.isNull(_cursorIndexOfTitre)) {
                      _tmpTitre = null;
                    } else {
                      _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                      _tmpDescription = null;
                    } else {
                      _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpDateCreation;
                    if (_cursor.isNull(_cursorIndexOfDateCreation)) {
                      _tmpDateCreation = null;
                    } else {
                      _tmpDateCreation = _cursor.getString(_cursorIndexOfDateCreation);
                    }
                    final String _tmpLien;
                    if (_cursor.isNull(_cursorIndexOfLien)) {
                      _tmpLien = null;
                    } else {
                      _tmpLien = _cursor.getString(_cursorIndexOfLien);
                    }
                    final String _tmpLocalFileName;
                    if (_cursor.isNull(_cursorIndexOfLocalFileName)) {
                      _tmpLocalFileName = null;
                    } else {
                      _tmpLocalFileName = _cursor.getString(_cursorIndexOfLocalFileName);
                    }
                    final String _tmpViews;
                    if (_cursor.isNull(_cursorIndexOfViews)) {
                      _tmpViews = null;
                    } else {
                      _tmpViews = _cursor.getString(_cursorIndexOfViews);
                    }
                    final boolean _tmpLiked;
                    final int _tmp;
                    // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and 2
                    // would also give true.
                    _tmp = _cursor.getInt(_cursorIndexOfLiked);
                    _tmpLiked = _tmp != 0;
                    // The arguments must follow the ModelDetails constructor order exactly.
                    // Several neighbouring arguments share a type, so swapping two would still
                    // compile and would mix up the fields.
                    _details = new ModelDetails(_tmpItemId,_tmpNbReviews,_tmpTotalNotes,_tmpDownloads,_tmpFavorites,_tmpShares,_tmpTitre,_tmpDescription,_tmpDateCreation,_tmpLien,_tmpLocalFileName,_tmpViews,_tmpLiked);
                    // Pairs the nullable id with the details, reversing what the insert adapter
                    // split into fourteen columns.
                    _result = new ReviewModel(_tmpId,_details);
                  } else {
                    _result = null;
                  }
                  return _result;
                } finally {
                  // Runs on success and on any throw, so each call closes its cursor and returns
                  // the pooled query once. The query must not be touched after release.
                  _cursor.close();
                  _statement.release();
                }
              }
            }, continuation);
  }

  /**
   * Performs the same lookup as getReviewByItemId, against SESSIONS_MODELS, and returns a
   * SessionModel or null.
   */
  @Override
  public Object getSessionByItemId(final int itemId, final Continuation<? super SessionModel> continuation) {
    final String _sql = "SELECT * FROM SESSIONS_MODELS WHERE item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before execute is called; the callable only reads the already-bound query.
    _statement.bindLong(_argIndex, itemId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction; the signal is tied to the caller's coroutine as in the review
    // lookup.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<SessionModel>() {
      @Override
      public SessionModel call() {
        final Cursor _cursor = DBUtil.query(getDatabase(ModelDaoImpl.this), _statement,
            false, null);
        try {
          // Name-based lookup, as in the review reader, so a schema change that drops one of these
          // columns throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfNbReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_reviews");
          final int _cursorIndexOfTotalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_notes");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDateCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "date_creation");
          final int _cursorIndexOfLien = CursorUtil.getColumnIndexOrThrow(_cursor, "lien");
          final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_name");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final SessionModel _result;
          // Uses the first matching row only, and yields null when the item has no session row.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            // A NULL id is kept as a null Long rather than read as 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final ModelDetails _details;
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final int _tmpNbReviews;
            _tmpNbReviews = _cursor.getInt(_cursorIndexOfNbReviews);
            final int _tmpTotalNotes;
            _tmpTotalNotes = _cursor.getInt(_cursorIndexOfTotalNotes);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            final int _tmpFavorites;
            _tmpFavorites = _cursor.getInt(_cursorIndexOfFavorites);
            final int _tmpShares;
            _tmpShares = _cursor.getInt(_cursorIndexOfShares);
            final String _tmpTitre;
            if (_cursor.isNull(_cursorIndexOfTitre)) {
              _tmpTitre = null;
            } else {
              _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDateCreation;
            if (_cursor.isNull(_cursorIndexOfDateCreation)) {
              _tmpDateCreation = null;
            } else {
              _tmpDateCreation = _cursor.getString(_cursorIndexOfDateCreation);
            }
            final String _tmpLien;
            if (_cursor.isNull(_cursorIndexOfLien)) {
              _tmpLien = null;
            } else {
              _tmpLien = _cursor.getString(_cursorIndexOfLien);
            }
            final String _tmpLocalFileName;
            if (_cursor.isNull(_cursorIndexOfLocalFileName)) {
              _tmpLocalFileName = null;
            } else {
              _tmpLocalFileName = _cursor.getString(_cursorIndexOfLocalFileName);
            }
            final String _tmpViews;
            if (_cursor.isNull(_cursorIndexOfViews)) {
              _tmpViews = null;
            } else {
              _tmpViews = _cursor.getString(_cursorIndexOfViews);
            }
            final boolean _tmpLiked;
            final int _tmp;
            // Converts the stored flag with the same nonzero-is-true rule the review reader uses.
            _tmp = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp != 0;
            // Argument order must track the ModelDetails constructor, as in the review reader.
            _details = new ModelDetails(_tmpItemId,_tmpNbReviews,_tmpTotalNotes,_tmpDownloads,_tmpFavorites,_tmpShares,_tmpTitre,_tmpDescription,_tmpDateCreation,_tmpLien,_tmpLocalFileName,_tmpViews,_tmpLiked);
            _result = new SessionModel(_tmpId,_details);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and then returns the pooled query, even when a lookup above threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every review row as a list, never null; an empty table gives an empty list.
   */
  @Override
  public Object getAllReviews(final Continuation<? super List<ReviewModel>> continuation) {
    // WHERE 1 is always true, so every row is selected. With no ORDER BY, the list order is
    // whatever order SQLite returns.
    final String _sql = "SELECT * FROM REVIEW_MODELS WHERE 1";
    // The query has zero arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ReviewModel>>() {
      @Override
      public List<ReviewModel> call() {
        final Cursor _cursor = DBUtil.query(getDatabase(ModelDaoImpl.this), _statement,
            false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfNbReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_reviews");
          final int _cursorIndexOfTotalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_notes");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDateCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "date_creation");
          final int _cursorIndexOfLien = CursorUtil.getColumnIndexOrThrow(_cursor, "lien");
          final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_name");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final List<ReviewModel> _result;
          // Presized to the row count, for example capacity 3 for three rows, so adding rows never
          // regrows the backing array.
          _result = new ArrayList<ReviewModel>(_cursor.getCount());
          // moveToNext starts before the first row and visits each row once. For an empty cursor
          // the loop body never runs.
          while(_cursor.moveToNext()) {
            final ReviewModel _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final ModelDetails _details;
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final int _tmpNbReviews;
            _tmpNbReviews = _cursor.getInt(_cursorIndexOfNbReviews);
            final int _tmpTotalNotes;
            _tmpTotalNotes = _cursor.getInt(_cursorIndexOfTotalNotes);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            final int _tmpFavorites;
            _tmpFavorites = _cursor.getInt(_cursorIndexOfFavorites);
            final int _tmpShares;
            _tmpShares = _cursor.getInt(_cursorIndexOfShares);
            final String _tmpTitre;
            if (_cursor.isNull(_cursorIndexOfTitre)) {
              _tmpTitre = null;
            } else {
              _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDateCreation;
            if (_cursor.isNull(_cursorIndexOfDateCreation)) {
              _tmpDateCreation = null;
            } else {
              _tmpDateCreation = _cursor.getString(_cursorIndexOfDateCreation);
            }
            final String _tmpLien;
            if (_cursor.isNull(_cursorIndexOfLien)) {
              _tmpLien = null;
            } else {
              _tmpLien = _cursor.getString(_cursorIndexOfLien);
            }
            final String _tmpLocalFileName;
            if (_cursor.isNull(_cursorIndexOfLocalFileName)) {
              _tmpLocalFileName = null;
            } else {
              _tmpLocalFileName = _cursor.getString(_cursorIndexOfLocalFileName);
            }
            final String _tmpViews;
            if (_cursor.isNull(_cursorIndexOfViews)) {
              _tmpViews = null;
            } else {
              _tmpViews = _cursor.getString(_cursorIndexOfViews);
            }
            final boolean _tmpLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp != 0;
            _details = new ModelDetails(_tmpItemId,_tmpNbReviews,_tmpTotalNotes,_tmpDownloads,_tmpFavorites,_tmpShares,_tmpTitre,_tmpDescription,_tmpDateCreation,_tmpLien,_tmpLocalFileName,_tmpViews,_tmpLiked);
            // Each row gets its own ModelDetails and ReviewModel, so no object is shared between
            // list entries.
            _item = new ReviewModel(_tmpId,_details);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releases the cursor and the pooled query whether the loop finished or threw midway.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up a favorite by item_id and returns the first matching row or null, using the same
   * steps as getReviewByItemId.
   */
  @Override
  public Object getFavoriteByItemId(final int itemId, final Continuation<? super FavoriteModel> continuation) {
    final String _sql = "SELECT * FROM FAVORITE_MODELS WHERE item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int item id fills the one placeholder as a long before the query is handed to execute.
    _statement.bindLong(_argIndex, itemId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<FavoriteModel>() {
      @Override
      public FavoriteModel call() {
        final Cursor _cursor = DBUtil.query(getDatabase(ModelDaoImpl.this), _statement,
            false, null);
        try {
          // Any column missing from FAVORITE_MODELS makes this lookup throw before a row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfNbReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_reviews");
          final int _cursorIndexOfTotalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_notes");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDateCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "date_creation");
          final int _cursorIndexOfLien = CursorUtil.getColumnIndexOrThrow(_cursor, "lien");
          final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_name");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final FavoriteModel _result;
          // A single-row result: later matches for the same item_id are skipped, and no match
          // gives null.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final ModelDetails _details;
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final int _tmpNbReviews;
            _tmpNbReviews = _cursor.getInt(_cursorIndexOfNbReviews);
            final int _tmpTotalNotes;
            _tmpTotalNotes = _cursor.getInt(_cursorIndexOfTotalNotes);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            final int _tmpFavorites;
            _tmpFavorites = _cursor.getInt(_cursorIndexOfFavorites);
            final int _tmpShares;
            _tmpShares = _cursor.getInt(_cursorIndexOfShares);
            final String _tmpTitre;
            if (_cursor.isNull(_cursorIndexOfTitre)) {
              _tmpTitre = null;
            } else {
              _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDateCreation;
            if (_cursor.isNull(_cursorIndexOfDateCreation)) {
              _tmpDateCreation = null;
            } else {
              _tmpDateCreation = _cursor.getString(_cursorIndexOfDateCreation);
            }
            final String _tmpLien;
            if (_cursor.isNull(_cursorIndexOfLien)) {
              _tmpLien = null;
            } else {
              _tmpLien = _cursor.getString(_cursorIndexOfLien);
            }
            final String _tmpLocalFileName;
            if (_cursor.isNull(_cursorIndexOfLocalFileName)) {
              _tmpLocalFileName = null;
            } else {
              _tmpLocalFileName = _cursor.getString(_cursorIndexOfLocalFileName);
            }
            final String _tmpViews;
            if (_cursor.isNull(_cursorIndexOfViews)) {
              _tmpViews = null;
            } else {
              _tmpViews = _cursor.getString(_cursorIndexOfViews);
            }
            final boolean _tmpLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiked);
            // A stored 0 reads as not liked and any other value reads as liked.
            _tmpLiked = _tmp != 0;
            _details = new ModelDetails(_tmpItemId,_tmpNbReviews,_tmpTotalNotes,_tmpDownloads,_tmpFavorites,_tmpShares,_tmpTitre,_tmpDescription,_tmpDateCreation,_tmpLien,_tmpLocalFileName,_tmpViews,_tmpLiked);
            // Wraps the nullable id and rebuilt details into the FavoriteModel the caller
            // receives.
            _result = new FavoriteModel(_tmpId,_details);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released on every path out of the try.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns all favorite rows as a non-null list, empty when the table is empty.
   */
  @Override
  public Object getAllFavorites(final Continuation<? super List<FavoriteModel>> continuation) {
    // WHERE 1 keeps every row, and the order is unspecified because there is no ORDER BY.
    final String _sql = "SELECT * FROM FAVORITE_MODELS WHERE 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<FavoriteModel>>() {
      @Override
      public List<FavoriteModel> call() {
        final Cursor _cursor = DBUtil.query(getDatabase(ModelDaoImpl.this), _statement,
            false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfNbReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_reviews");
          final int _cursorIndexOfTotalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_notes");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDateCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "date_creation");
          final int _cursorIndexOfLien = CursorUtil.getColumnIndexOrThrow(_cursor, "lien");
          final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_name");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final List<FavoriteModel> _result;
          // Capacity is taken from getCount so the list holds every row without resizing.
          _result = new ArrayList<FavoriteModel>(_cursor.getCount());
          // Walks the cursor from before the first row to past the last, adding one FavoriteModel
          // per row.
          while(_cursor.moveToNext()) {
            final FavoriteModel _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final ModelDetails _details;
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final int _tmpNbReviews;
            _tmpNbReviews = _cursor.getInt(_cursorIndexOfNbReviews);
            final int _tmpTotalNotes;
            _tmpTotalNotes = _cursor.getInt(_cursorIndexOfTotalNotes);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            final int _tmpFavorites;
            _tmpFavorites = _cursor.getInt(_cursorIndexOfFavorites);
            final int _tmpShares;
            _tmpShares = _cursor.getInt(_cursorIndexOfShares);
            final String _tmpTitre;
            if (_cursor.isNull(_cursorIndexOfTitre)) {
              _tmpTitre = null;
            } else {
              _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDateCreation;
            if (_cursor.isNull(_cursorIndexOfDateCreation)) {
              _tmpDateCreation = null;
            } else {
              _tmpDateCreation = _cursor.getString(_cursorIndexOfDateCreation);
            }
            final String _tmpLien;
            if (_cursor.isNull(_cursorIndexOfLien)) {
              _tmpLien = null;
            } else {
              _tmpLien = _cursor.getString(_cursorIndexOfLien);
            }
            final String _tmpLocalFileName;
            if (_cursor.isNull(_cursorIndexOfLocalFileName)) {
              _tmpLocalFileName = null;
            } else {
              _tmpLocalFileName = _cursor.getString(_cursorIndexOfLocalFileName);
            }
            final String _tmpViews;
            if (_cursor.isNull(_cursorIndexOfViews)) {
              _tmpViews = null;
            } else {
              _tmpViews = _cursor.getString(_cursorIndexOfViews);
            }
            final boolean _tmpLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp != 0;
            _details = new ModelDetails(_tmpItemId,_tmpNbReviews,_tmpTotalNotes,_tmpDownloads,_tmpFavorites,_tmpShares,_tmpTitre,_tmpDescription,_tmpDateCreation,_tmpLien,_tmpLocalFileName,_tmpViews,_tmpLiked);
            _item = new FavoriteModel(_tmpId,_details);
            // Rows are appended in cursor order, so the list order matches the order of the query
            // result.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns all session rows as a non-null list, built the same way as getAllReviews.
   */
  @Override
  public Object getAllSessions(final Continuation<? super List<SessionModel>> continuation) {
    // Selects every session row, with no ordering imposed.
    final String _sql = "SELECT * FROM SESSIONS_MODELS WHERE 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SessionModel>>() {
      @Override
      public List<SessionModel> call() {
        final Cursor _cursor = DBUtil.query(getDatabase(ModelDaoImpl.this), _statement,
            false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfNbReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_reviews");
          final int _cursorIndexOfTotalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_notes");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDateCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "date_creation");
          final int _cursorIndexOfLien = CursorUtil.getColumnIndexOrThrow(_cursor, "lien");
          final int _cursorIndexOfLocalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_name");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final List<SessionModel> _result;
          // Presized from the cursor's row count; zero rows give an empty list, not null.
          _result = new ArrayList<SessionModel>(_cursor.getCount());
          // Each pass turns one cursor row into one SessionModel.
          while(_cursor.moveToNext()) {
            final SessionModel _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final ModelDetails _details;
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final int _tmpNbReviews;
            _tmpNbReviews = _cursor.getInt(_cursorIndexOfNbReviews);
            final int _tmpTotalNotes;
            _tmpTotalNotes = _cursor.getInt(_cursorIndexOfTotalNotes);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            final int _tmpFavorites;
            _tmpFavorites = _cursor.getInt(_cursorIndexOfFavorites);
            final int _tmpShares;
            _tmpShares = _cursor.getInt(_cursorIndexOfShares);
            final String _tmpTitre;
            if (_cursor.isNull(_cursorIndexOfTitre)) {
              _tmpTitre = null;
            } else {
              _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDateCreation;
            if (_cursor.isNull(_cursorIndexOfDateCreation)) {
              _tmpDateCreation = null;
            } else {
              _tmpDateCreation = _cursor.getString(_cursorIndexOfDateCreation);
            }
            final String _tmpLien;
            if (_cursor.isNull(_cursorIndexOfLien)) {
              _tmpLien = null;
            } else {
              _tmpLien = _cursor.getString(_cursorIndexOfLien);
            }
            final String _tmpLocalFileName;
            if (_cursor.isNull(_cursorIndexOfLocalFileName)) {
              _tmpLocalFileName = null;
            } else {
              _tmpLocalFileName = _cursor.getString(_cursorIndexOfLocalFileName);
            }
            final String _tmpViews;
            if (_cursor.isNull(_cursorIndexOfViews)) {
              _tmpViews = null;
            } else {
              _tmpViews = _cursor.getString(_cursorIndexOfViews);
            }
            final boolean _tmpLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiked);
            // Any nonzero stored flag becomes true, the same rule the other readers use.
            _tmpLiked = _tmp != 0;
            _details = new ModelDetails(_tmpItemId,_tmpNbReviews,_tmpTotalNotes,_tmpDownloads,_tmpFavorites,_tmpShares,_tmpTitre,_tmpDescription,_tmpDateCreation,_tmpLien,_tmpLocalFileName,_tmpViews,_tmpLiked);
            _item = new SessionModel(_tmpId,_details);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled query on both normal return and exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty immutable list. Every column here maps to a long, int, String or boolean that
   * is bound directly, with no converter in between.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes the stored session whose id equals this session's id; the caller receives Unit, not a
   * row count.
   */
  @Override
  public Object deleteSession(final SessionModel session, final Continuation<? super Unit> continuation) {
    // true asks CoroutinesRoom for a transaction context, and the callable also opens its own
    // explicit transaction below.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The transaction follows begin, mark successful, end. If handle throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        getDatabase(ModelDaoImpl.this).beginTransaction();
        try {
          // handle binds only the id, so a session whose other fields differ from the stored row
          // is still deleted. A null id deletes nothing.
          getSessionDeleteAdapter(ModelDaoImpl.this).handle(session);
          getDatabase(ModelDaoImpl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs even on failure, so the transaction opened above is always closed before the
          // callable returns or throws.
          getDatabase(ModelDaoImpl.this).endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole array in one transaction under OR IGNORE, so stored rows win over incoming
   * ones with the same key.
   */
  @Override
  public Object insertSessions(final SessionModel[] sessions,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        getDatabase(ModelDaoImpl.this).beginTransaction();
        try {
          // insert binds and runs the statement once per element. Given two sessions where one
          // already exists, only the new one is added and no error is raised.
          getSessionInsertAdapter(ModelDaoImpl.this).insert(sessions);
          getDatabase(ModelDaoImpl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          getDatabase(ModelDaoImpl.this).endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts or replaces each favorite in one transaction. If any element throws, none of the batch
   * stays committed.
   */
  @Override
  public Object insertFavorites(final FavoriteModel[] favorites,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        getDatabase(ModelDaoImpl.this).beginTransaction();
        try {
          // Under the replace rule, a favorite whose key is already stored overwrites that row, so
          // the incoming values win.
          getFavoriteInsertAdapter(ModelDaoImpl.this).insert(favorites);
          getDatabase(ModelDaoImpl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          getDatabase(ModelDaoImpl.this).endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the review whose id matches, inside its own transaction, and returns Unit.
   */
  @Override
  public Object deleteReview(final ReviewModel review, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        getDatabase(ModelDaoImpl.this).beginTransaction();
        try {
          // Matches on id only; a review with a null id or an id not in the table removes nothing
          // and raises no error.
          getReviewDeleteAdapter(ModelDaoImpl.this).handle(review);
          getDatabase(ModelDaoImpl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          getDatabase(ModelDaoImpl.this).endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Unlike the other single-row deletes, this one reports how many rows it removed.
   */
  @Override
  public Object deleteFavorite(final FavoriteModel favorite, final Continuation<? super Integer> continuation
      ) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        getDatabase(ModelDaoImpl.this).beginTransaction();
        try {
          // handle returns the number of rows deleted, and the 0 + unboxes it before it is boxed
          // into an Integer. For a stored favorite with id 3 the result is 1; for an unknown or
          // null id it is 0.
          final Integer _result = 0 + getFavoriteDeleteAdapter(ModelDaoImpl.this).handle(favorite);
          getDatabase(ModelDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          getDatabase(ModelDaoImpl.this).endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts or replaces each review in one transaction, following the same all-or-nothing pattern
   * as insertFavorites.
   */
  @Override
  public Object insertReviews(final ReviewModel[] reviews, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        getDatabase(ModelDaoImpl.this).beginTransaction();
        try {
          // Each review in the array is bound with the fourteen-column routine, and a colliding
          // key replaces the stored row.
          getReviewInsertAdapter(ModelDaoImpl.this).insert(reviews);
          getDatabase(ModelDaoImpl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          getDatabase(ModelDaoImpl.this).endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Empties FAVORITE_MODELS inside one transaction and returns Unit.
   */
  @Override
  public Object deleteAllFavorites(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Takes the shared statement for this call. The release in finally hands it back so the
        // next caller can acquire it.
        final SupportSQLiteStatement _stmt = __deleteStatementOfDeleteFavorites.acquire();
        getDatabase(ModelDaoImpl.this).beginTransaction();
        try {
          // The statement has no placeholders. The row count it returns is discarded, so the
          // caller cannot tell whether 0 or 50 rows were removed.
          _stmt.executeUpdateDelete();
          getDatabase(ModelDaoImpl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction is ended before the statement is released, so the statement stays held
          // for the whole life of the transaction.
          getDatabase(ModelDaoImpl.this).endTransaction();
          __deleteStatementOfDeleteFavorites.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties SESSIONS_MODELS with the same acquire, transaction and release sequence as
   * deleteAllFavorites.
   */
  @Override
  public Object deleteAllSessions(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Acquired for this call only and handed back in finally once the transaction has ended.
        final SupportSQLiteStatement _stmt = __deleteStatementOfDeleteSessions.acquire();
        getDatabase(ModelDaoImpl.this).beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          getDatabase(ModelDaoImpl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          getDatabase(ModelDaoImpl.this).endTransaction();
          __deleteStatementOfDeleteSessions.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties REVIEW_MODELS with the same acquire, transaction and release sequence as
   * deleteAllFavorites.
   */
  @Override
  public Object deleteAllReviews(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The same pairing rule applies: every acquire here is matched by the release in finally.
        final SupportSQLiteStatement _stmt = __deleteStatementOfDeleteReviews.acquire();
        getDatabase(ModelDaoImpl.this).beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          getDatabase(ModelDaoImpl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          getDatabase(ModelDaoImpl.this).endTransaction();
          __deleteStatementOfDeleteReviews.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Gives the anonymous callables the database they run against; every call reads the same final
   * field set in the constructor.
   */
  static RoomDatabase getDatabase(ModelDaoImpl _this) {
    return _this.database;
  }

  /**
   * Returns the id-only favorite delete adapter that deleteFavorite calls.
   */
  static EntityDeletionOrUpdateAdapter getFavoriteDeleteAdapter(ModelDaoImpl _this) {
    return _this.__deleteAdapterOfFavoriteModel;
  }

  /**
   * Returns the id-only review delete adapter that deleteReview calls.
   */
  static EntityDeletionOrUpdateAdapter getReviewDeleteAdapter(ModelDaoImpl _this) {
    return _this.__deleteAdapterOfReviewModel;
  }

  /**
   * Returns the id-only session delete adapter that deleteSession calls.
   */
  static EntityDeletionOrUpdateAdapter getSessionDeleteAdapter(ModelDaoImpl _this) {
    return _this.__deleteAdapterOfSessionModel;
  }

  /**
   * Returns the replace-on-conflict favorite insert adapter that insertFavorites calls.
   */
  static EntityInsertionAdapter getFavoriteInsertAdapter(ModelDaoImpl _this) {
    return _this.__insertAdapterOfFavoriteModel;
  }

  /**
   * Returns the replace-on-conflict review insert adapter that insertReviews calls.
   */
  static EntityInsertionAdapter getReviewInsertAdapter(ModelDaoImpl _this) {
    return _this.__insertAdapterOfReviewModel;
  }

  /**
   * Returns the ignore-on-conflict session insert adapter that insertSessions calls.
   */
  static EntityInsertionAdapter getSessionInsertAdapter(ModelDaoImpl _this) {
    return _this.__insertAdapterOfSessionModel;
  }

  /**
   * Returns the shared statement built in the constructor to empty FAVORITE_MODELS.
   */
  static SharedSQLiteStatement getDeleteFavoritesStatement(ModelDaoImpl _this) {
    return _this.__deleteStatementOfDeleteFavorites;
  }

  /**
   * Returns the shared statement built in the constructor to empty REVIEW_MODELS.
   */
  static SharedSQLiteStatement getDeleteReviewsStatement(ModelDaoImpl _this) {
    return _this.__deleteStatementOfDeleteReviews;
  }

  /**
   * Returns the shared statement built in the constructor to empty SESSIONS_MODELS.
   */
  static SharedSQLiteStatement getDeleteSessionsStatement(ModelDaoImpl _this) {
    return _this.__deleteStatementOfDeleteSessions;
  }
}
