/*
 * Fetches a JSON object from the URL in the cp_server_url resource on a new background thread and
 * keeps it in serverData. The singleton is created on the first getInstance call.
 * beginGetDataFromServer needs the main activity in AndroidUtils to be set already, because it
 * reads the resource through it. Each call starts another thread, and the last one to finish sets
 * the value.
 */
package com.selvinix.challengecar.base.manager;

import com.selvinix.challengecar.baidu.R;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.base.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * 游戏服务器（CP）数据
 */
public class CPServerManager {
	private static final String TAG = "CPServerManager";
	private static CPServerManager instance;
	// 服务器返回的数据
	private JSONObject serverData;

	public static synchronized CPServerManager getInstance() {
		if (instance == null) {
			instance = new CPServerManager();
		}
		return instance;
	}

	/**
	 * 在后台线程获取服务器数据
	 */
	public void beginGetDataFromServer() {
		// The URL is read on the calling thread before the worker starts.
		final String url = AndroidUtils.getMainActivity().getString(R.string.cp_server_url);
		new Thread() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					// Each limit is 5000 ms, so a server that does not answer ends the attempt
					// after about five seconds, both on connecting and on each read.
					conn.setConnectTimeout(5000);
					conn.setReadTimeout(5000);
					InputStream in = conn.getInputStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buf = new byte[1024];
					for (int n; (n = in.read(buf)) != -1;) {
						out.write(buf, 0, n);
					}
					in.close();
					// The bytes are collected in full and decoded as UTF-8 only once, so a
					// multi-byte character split between two 1024-byte reads stays intact.
					serverData = new JSONObject(out.toString("UTF-8"));
					LogUtil.i(TAG, "getDataFromServer..." + serverData);
				} catch (Exception e) {
					// Any failure, whether a network error, an HTTP error status or bad JSON, is
					// only logged, and serverData keeps its earlier value (null at first).
					LogUtil.i(TAG, "getDataFromServer failed: " + e);
				}
			}
		}.start();
	}
}
