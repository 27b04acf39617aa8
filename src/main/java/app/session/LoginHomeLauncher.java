/*
 * Runs as a no-argument callback that records on the view model which login page comes next, then
 * starts a coroutine that acts on the shared ModalBottomSheetState. Each call uses variant to pick
 * one page and one matching sheet action, so a single class serves all four entry points.
 */
package app.session;

import kotlin.Unit;

import app.navigation3.CompanyNumberPage;
import app.navigation3.LoginEmailPage;
import app.navigation3.LoginPhonePage;
import app.navigation3.Scan;

import kotlin.jvm.functions.Function0;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class LoginHomeLauncher implements Function0 {
	// Selects the login page: 0 scan, 1 phone, 2 e-mail, otherwise company number.
	public final int variant;
	public final SessionViewModel $viewModel;
	public final CoroutineScope $coroutineScope;
	public final ModalBottomSheetState $scaffoldState;

	public LoginHomeLauncher(SessionViewModel viewModel, CoroutineScope coroutineScope, ModalBottomSheetState scaffoldState, int variant) {
		this.variant = variant;
		this.$viewModel = viewModel;
		this.$coroutineScope = coroutineScope;
		this.$scaffoldState = scaffoldState;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
			case 0: {
				// The pending page is set synchronously, before launch is called, so it is already
				// stored when the sheet action's coroutine starts.
				this.$viewModel.setPendingMessage(Scan.INSTANCE);
				ScanSheetAction action = new ScanSheetAction(this.$scaffoldState, null);
				// With EmptyCoroutineContext the coroutine takes the scope's own context. launch
				// returns at once and its Job is dropped, so nothing here waits for the action or
				// cancels it. invoke then returns Unit.
				BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
				return Unit.INSTANCE;
			}
			case 1: {
				this.$viewModel.setPendingMessage(LoginPhonePage.INSTANCE);
				PhoneLoginSheetAction action = new PhoneLoginSheetAction(this.$scaffoldState, null);
				BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
				return Unit.INSTANCE;
			}
			case 2: {
				this.$viewModel.setPendingMessage(LoginEmailPage.INSTANCE);
				EmailLoginSheetAction action = new EmailLoginSheetAction(this.$scaffoldState, null);
				BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
				return Unit.INSTANCE;
			}
			// Any variant other than 0, 1 or 2 ends up here, including negative values.
			default: {
				this.$viewModel.setPendingMessage(CompanyNumberPage.INSTANCE);
				CompanyNumberSheetAction action = new CompanyNumberSheetAction(this.$scaffoldState, null);
				BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
				return Unit.INSTANCE;
			}
		}
	}
}
