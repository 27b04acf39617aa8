/*
 * Supplies a plan's title, subtitle and summary, plus a node, tag, section and count limit.
 */
package app.model3;

public interface MealPlanSource {
    String title();

    String subtitle();

    LevelNode node();

    LevelTag tag();

    HasSectionId section();

    CountLimit limit();

    String summary();
}
