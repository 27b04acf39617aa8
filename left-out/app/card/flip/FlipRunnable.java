// Not built: kind 1 of app.card.flip.FlipRunnable, an R8-merged library task (a queue executor's step: executor.QueueExecutor, host.TaskHost, task.DispatchRunnable exist nowhere); no app code builds it (FlipEndListener builds kind 0).
import executor.QueueExecutor;

import host.TaskHost;

import java.util.concurrent.Executor;

import task.DispatchRunnable;

   public FlipRunnable(TaskHost activity, QueueExecutor subject) {
	   this.kind = 1;
	   this.activity = activity;
	   this.showBack = false;
	   this.subject = subject;
   }

   // in run():
	      default:
	         ((Executor)this.subject).execute(new DispatchRunnable(this, 3));
