package db.worktag;

/**
 * One row of the WorkTag table: a tag attached to a work spec id.
 */
public final class WorkTag {
    public final String tag;
    public final String workSpecId;

    public WorkTag(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
