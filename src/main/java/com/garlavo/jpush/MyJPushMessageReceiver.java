/*
 * Wraps the JPush alias and tag calls in static helpers and logs their results in the receiver
 * callbacks. Each public helper passes a fixed sequence number to a private one: 1 set alias, 2
 * delete alias, 3 get alias, 4 set tags, 5 add tags, 6 delete tags, 7 clean tags, 8 get all tags.
 * JPush reports each result back through onAliasOperatorResult or onTagOperatorResult with that
 * same sequence. The switch statements there use the sequence to tell the operations apart, so a
 * new operation needs an unused number in both places.
 */
package com.garlavo.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import java.util.HashSet;
import java.util.Set;

/**
 * 自定义接收器
 * 
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {
	
	/** 项目名称 **/
	public static final String PROJECTNAME = "PB";

	/**
	 * 增加标签
	 * @param context
	 * @param allTags
	 */
	private static void addJpushTags(Context context, int sequence, String[] allTags) {
		// Copying into a HashSet drops duplicate tags, so {"a","a","b"} is sent as two tags; a
		// null array throws at allTags.length before anything is sent.
		Set<String> tagSet = new HashSet<String>();
		for (int i = 0; i < allTags.length; i++) {
			tagSet.add(allTags[i]);
		}
		JPushInterface.addTags(context, sequence, tagSet);
	}
	
	/**
	 * 增加标签
	 * @param context
	 * @param allTags
	 */
	public static void addTags(Context context, String[] allTags) {
		// Sequence 5 is the value onTagOperatorResult matches to log the add result.
		addJpushTags(context, 5, allTags);
	}
	
	/**
	 * 删除所有标签
	 * @param context
	 */
	private static void cleanJpushTags(Context context, int sequence) {
		JPushInterface.cleanTags(context, sequence);
	}
	
	/**
	 * 删除所有标签
	 * @param context
	 */
	public static void cleanTags(Context context) {
		// Sequence 7 pairs with the clean-all branch of onTagOperatorResult; no tag list is passed
		// because every tag is removed.
		cleanJpushTags(context, 7);
	}
	
	/**
	 * 删除别名
	 * @param context
	 */
	public static void deleteAlias(Context context) {
		deleteJpushAlias(context, 2);
	}
	
	private static void deleteJpushAlias(Context context, int sequence) {
		JPushInterface.deleteAlias(context, sequence);
	}
	
	private static void deleteJpushTags(Context context, int sequence, String[] allTags) {
		Set<String> tagSet = new HashSet<String>();
		for (int i = 0; i < allTags.length; i++) {
			tagSet.add(allTags[i]);
		}
		JPushInterface.deleteTags(context, sequence, tagSet);
	}
	
	/**
	 * 删除标签
	 * @param context
	 */
	public static void deleteTags(Context context, String[] allTags) {
		deleteJpushTags(context, 6, allTags);
	}
	
	/**
	 * 获取别名
	 * @param context
	 */
	public static void getAlias(Context context) {
		getJpushAlias(context, 3);
	}
	
	private static void getAllJpushTags(Context context, int sequence) {
		JPushInterface.getAllTags(context, sequence);
	}
	
	/**
	 * 获取所有标签
	 * @param context
	 */
	public static void getAllTags(Context context) {
		getAllJpushTags(context, 8);
	}
	
	/**
	 * 获取别名
	 * @param context
	 * @param sequence
	 */
	private static void getJpushAlias(Context context, int sequence) {
		JPushInterface.getAlias(context, sequence);
	}
	
	/**
	 * 设置别名
	 * @param context
	 * @param alias
	 */
	public static void setAlias(Context context, String alias) {
		setJpushAlias(context, 1, alias);
	}
	
	/**
	 * 设置别名
	 * @param context
	 * @param alias
	 */
	private static void setJpushAlias(Context context, int sequence, String alias) {
		JPushInterface.setAlias(context, sequence, alias);
	}
	
	private static void setJpushTags(Context context, int sequence, Set<String> allTagSet) {
		JPushInterface.setTags(context, sequence, allTagSet);
	}
	
	/**
	 * 设置标签
	 * @param context
	 * @param allTags
	 */
	public static void setTags(Context context, String[] allTags) {
		// Overload resolution picks the String[] variant of setJpushTags here, while
		// setTags(Context, Set) reaches the Set variant; both use sequence 4, so their results log
		// the same way.
		setJpushTags(context, 4, allTags);
	}
	
	/**
	 * 设置标签
	 * @param context
	 * @param allTags
	 */
	private static void setJpushTags(Context context, int sequence, String[] allTags) {
		Set<String> tagSet = new HashSet<String>();
		for (int i = 0; i < allTags.length; i++) {
			tagSet.add(allTags[i]);
		}
		JPushInterface.setTags(context, sequence, tagSet);
	}
	
	/**
 	 * 设置标签
 	 * @param context
 	 * @param tagSet
 	 */
	public static void setTags(Context context, Set<String> tagSet) {
		setJpushTags(context, 4, tagSet);
	}
	
	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		// Error code 0 means success; only the set-alias failure message includes the error code
		// itself.
		int errorCode = jPushMessage.getErrorCode();
		int sequence = jPushMessage.getSequence();
		switch (sequence) {
		case 1:
			if (errorCode == 0) {
				Log.i("TAG", "设置Alias成功");
			} else {
				Log.i("TAG", "设置Alias失败:" + errorCode);
			}
			break;
		case 2:
			if (errorCode == 0) {
				Log.i("TAG", "删除Alias成功");
			} else {
				Log.i("TAG", "删除Alias失败");
			}
			break;
		case 3:
			if (errorCode == 0) {
				Log.i("TAG", "Alias为：" + jPushMessage.getAlias());
			} else {
				Log.i("TAG", "获取Alias失败");
			}
			break;

		// Sequences outside 1 to 3 are not logged here, but the base callback below still runs for
		// them.
		default:
			break;
		}
		super.onAliasOperatorResult(context, jPushMessage);
	}
	
	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
		int sequence = jPushMessage.getSequence();
		// Only sequences 4 to 8 are logged; any other value goes straight to the base
		// implementation after the switch.
		switch (sequence) {
		case 4:
			if (jPushMessage.getErrorCode() == 0) {
				Log.i("TAG", "设置Tag成功");
			} else {
				Log.i("TAG", "设置Tag失败");
			}
			break;
		case 5:
			if (jPushMessage.getErrorCode() == 0) {
				// tag添加成功
				Log.i("TAG", "增加Tag成功");
			} else {
				Log.i("TAG", "增加Tag失败");
			}
			break;
		case 6:
			if (jPushMessage.getErrorCode() == 0) {
				Log.i("TAG", "删除Tag成功");
			} else {
				Log.i("TAG", "删除Tag失败");
			}
			break;
		case 7:
			if (jPushMessage.getErrorCode() == 0) {
				Log.i("TAG", "删除所有Tag成功");
			} else {
				Log.i("TAG", "删除所有Tag失败");
			}
			break;
		case 8:
			if (jPushMessage.getErrorCode() == 0) {
				Log.i("TAG", "获取所有Tag成功，Tags：" + jPushMessage.getTags().toString());
			} else {
				Log.i("TAG", "获取所有Tag失败");
			}
			break;

		default:
			break;
		}
		super.onTagOperatorResult(context, jPushMessage);
	}
	
}
