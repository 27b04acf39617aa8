// Not built: the end of app.di.BaseActivity.onResume, the resume-time flag check: its coroutine (FlagCheckCoroutine) exists nowhere and nothing in the tree tells what it checks.
            AppViewModel viewModel = this.viewModel;
            TaggedFunction action = new TaggedFunction(this, 21);
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagCheckCoroutine(action, null));
