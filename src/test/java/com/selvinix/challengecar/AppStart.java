/*
 * Finds the launcher activity through the package's launch intent, builds it, and advances the
 * main looper three seconds so its delayed start fires. It then builds the activity that was asked
 * for and advances again. ShadowLog.stream sends every log line, including the Unity stub's
 * messages, to standard output.
 */
package com.selvinix.challengecar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * 启动：Robolectric 作为宿主，在装有中国移动SIM卡的设备上从桌面启动应用，并把日志打印到标准输出。
 * 不是测试，由 README 的启动命令运行（mvn -q test -Dtest=AppStart）。
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		// Set before any activity is built, so every operator check made during startup sees
		// 46000.
		shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("46000");
		// 桌面启动
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class is loaded by name because it is only known from the launch intent. setup()
		// drives the activity from create through resume.
		Activity splash = Robolectric.buildActivity(
				(Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
		// Robolectric's main looper does not run delayed tasks by itself; this advances its clock
		// and runs tasks due within three seconds.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		// 闪屏请求的主界面
		Intent main = shadowOf(splash).getNextStartedActivity();
		System.out.println("splash finishing: " + splash.isFinishing() + ", starting " + main.getComponent().getClassName());
		// Built with the intent the splash sent, so any extras in it reach the main screen's
		// onCreate.
		Robolectric.buildActivity((Class<? extends Activity>) Class.forName(main.getComponent().getClassName()), main).setup();
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		// 等待后台线程取回服务器数据
		Thread.sleep(3000);
	}
}
