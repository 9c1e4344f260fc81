/*
 * Injects a GetBottomSheetDialogFragment by storing a GetBottomSheetViewModel provider in its
 * viewModelProvider field. Unlike the other fragment injectors here, it has no network-status
 * provider and makes no call to BaseFragment_MembersInjector, so only that one field is set. The
 * view model is not built until the fragment calls get().
 */
package com.a.polls.feature.get;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetBottomSheetDialogFragment_MembersInjector implements MembersInjector<GetBottomSheetDialogFragment> {
  private final Provider<GetBottomSheetViewModel> viewModelProvider;

  public GetBottomSheetDialogFragment_MembersInjector(
      Provider<GetBottomSheetViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GetBottomSheetDialogFragment> create(
      Provider<GetBottomSheetViewModel> viewModelProvider) {
    return new GetBottomSheetDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(GetBottomSheetDialogFragment instance) {
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(GetBottomSheetDialogFragment instance,
      Provider<GetBottomSheetViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
