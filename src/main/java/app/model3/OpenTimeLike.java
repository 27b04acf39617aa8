package app.model3;

/**
 * Times, weekday and period are plain Strings; nothing here parses them.
 */
public interface OpenTimeLike {
    String startTime();

    String endTime();

    String weekday();

    String period();
}
