/*
 * Declares inserting a WorkTag row and reading the tags of one work spec id.
 */
package db.worktag;

import java.util.List;

public interface WorkTagDao {
    void insert(WorkTag workTag);

    List getTagsForWorkSpecId(String workSpecId);
}
