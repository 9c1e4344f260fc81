/*
 * Sets the WorkViewModel provider on a TaskDialogFragment. injectMembers delegates to the static
 * injectViewModelProvider, which writes the field directly. Unlike the Splash and Work fragment
 * injectors, it has no network-status step.
 */
package com.a.polls.feature.work;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDialogFragment_MembersInjector implements MembersInjector<TaskDialogFragment> {
  private final Provider<WorkViewModel> viewModelProvider;

  public TaskDialogFragment_MembersInjector(Provider<WorkViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TaskDialogFragment> create(
      Provider<WorkViewModel> viewModelProvider) {
    return new TaskDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TaskDialogFragment instance) {
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(TaskDialogFragment instance,
      Provider<WorkViewModel> viewModelProvider) {
    // The fragment receives the provider, not a view model, and calls get() when it needs one.
    instance.viewModelProvider = viewModelProvider;
  }
}
