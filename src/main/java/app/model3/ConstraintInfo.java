package app.model3;

public interface ConstraintInfo extends MenuRemoteStock, MenuRemoteTag {
    /**
     * Must satisfy both inherited value() methods; MenuRemoteOptionValue extends both return
     * types, else no compile.
     */
    MenuRemoteOptionValue value();
}
