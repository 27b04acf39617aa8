/*
 * Marks survey listeners as an EventListener with no members of its own.
 */
package survey;

import app.errors.EventListener;

public interface SurveyEventListener extends EventListener {
}
