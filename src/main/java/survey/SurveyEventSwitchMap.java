/*
 * Builds a table indexed by SurveyEvent ordinal that numbers the five constants 1 to 5 in the
 * order listed, so a switch can branch on that number.
 */
package survey;

public abstract class SurveyEventSwitchMap {
   public static final int[] $SwitchMap$survey$SurveyEvent;

   // Ordinal lookup table for switches over SurveyEvent; constants missing at runtime are skipped.
   static {
      // Sized from values(), so SHOW_TOAST reads back 3 and any constant not listed keeps 0.
      int[] events = new int[SurveyEvent.values().length];
      try {
         events[SurveyEvent.CLOSE_PAGE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         events[SurveyEvent.SHOW_SURVEY_SUBMIT_DIALOG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         events[SurveyEvent.SHOW_TOAST.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         events[SurveyEvent.SURVEY_DATA_CHANGED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         events[SurveyEvent.UNKNOWN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$survey$SurveyEvent = events;
   }
}
