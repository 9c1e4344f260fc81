/*
 * Wraps the tasks_recycler layout, whose root is itself the RecyclerView, so the rootView and
 * taskRecycler fields hold one object. inflate inflates the layout, optionally attaches it, then
 * delegates to bind.
 */
package com.a.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.a.polls.R;

import java.util.Objects;

public final class TasksRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView taskRecycler;

  private TasksRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView taskRecycler) {
    this.rootView = rootView;
    this.taskRecycler = taskRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TasksRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TasksRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, parent only supplies layout params; attachToParent true calls addView and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.tasks_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TasksRecyclerBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView. No child
    // lookup follows, so the only other failure is a ClassCastException when the root is not a
    // RecyclerView.
    Objects.requireNonNull(rootView, "rootView");

    RecyclerView taskRecycler = (RecyclerView) rootView;

    return new TasksRecyclerBinding((RecyclerView) rootView, taskRecycler);
  }
}
