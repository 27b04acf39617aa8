/*
 * Function0 callback for LanguageSwitchActivity. Kinds 0, 1 and 2 select that language index,
 * skipping the call when it is already selected. Any other kind confirms the choice: it saves it,
 * writes it through LocaleLanguageWriter, posts ConfirmEvent(true), then recreates and finishes
 * the activity.
 */
package app.face.ui;



import app.model.ConfirmEvent;

import app.settings.LocaleLanguageWriter;

import com.lorrara.android.setting.LanguageSwitchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageSwitchAction implements Function0 {
  public final int kind;
  public final LanguageSwitchActivity activity;
  public LanguageSwitchAction(LanguageSwitchActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        LanguageSwitchActivity languageSwitchActivity = this.activity;
        if (languageSwitchActivity.selectedLanguage == 0) break;
        languageSwitchActivity.selectLanguage(0);
        break;
      }
      case 1: {
        LanguageSwitchActivity languageSwitchActivity = this.activity;
        if (languageSwitchActivity.selectedLanguage == 1) break;
        languageSwitchActivity.selectLanguage(1);
        break;
      }
      case 2: {
        LanguageSwitchActivity languageSwitchActivity = this.activity;
        if (languageSwitchActivity.selectedLanguage == 2) break;
        languageSwitchActivity.selectLanguage(2);
        break;
      }
      default: {
        LanguageSwitchActivity languageSwitchActivity = this.activity;
        // The chained assignment copies selectedLanguage into savedLanguage and keeps it in n for
        // the writer.
        final int n = languageSwitchActivity.savedLanguage = languageSwitchActivity.selectedLanguage;
        // The language is written before recreate() and finish() are called.
        new LocaleLanguageWriter(languageSwitchActivity, n).writeBlocking();
        languageSwitchActivity.postEvent(new ConfirmEvent(true));
        languageSwitchActivity.recreate();
        languageSwitchActivity.finish();
      }
    }
    return Unit.INSTANCE;
  }
}
