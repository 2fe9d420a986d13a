/*
 * Keeps one lazily created, shared stack of activities. pushOneActivity adds an activity on top.
 * popOneActivity removes the given activity wherever it sits, and does nothing if it is absent.
 */
package com.selvinix.challengecar.base.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈
 */
public class ActivityManager {
	private static ActivityManager instance;
	private Stack<Activity> activityStack = new Stack<Activity>();

	public static synchronized ActivityManager getInstance() {
		if (instance == null) {
			instance = new ActivityManager();
		}
		return instance;
	}

	public void pushOneActivity(Activity activity) {
		activityStack.push(activity);
	}

	public void popOneActivity(Activity activity) {
		activityStack.remove(activity);
	}
}
