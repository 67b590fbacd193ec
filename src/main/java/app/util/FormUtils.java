/*
 * Supplies fixed option lists for forms by pairing display names with codes from parallel arrays,
 * plus a date-string helper and an SMS compose launcher. Each getter walks one array and builds a
 * new list on every call, pairing entry i of the names with entry i of the codes, so the two
 * arrays in each pair must keep the same length and order. All methods are static and share no
 * state beyond the public arrays.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garlavo.ui.modle.CategoryModle;
import com.garlavo.ui.modle.EducationModle;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FormUtils {

	/**
	 * EDUCATION_NAMES[i] belongs with EDUCATION_CODES[i]; editing only one array mismatches names
	 * and codes.
	 */
	public static String[] EDUCATION_NAMES = { "初中", "高中", "中技", "中专", "大专",
			"本科", "硕士", "博士", "博后" };
	public static String[] EDUCATION_CODES = { "65", "66", "67", "68", "69",
			"70", "71", "72", "73" };

	public static String[] ORG_TYPE_NAMES = { "行政机关", "社会团体", "事业单位", "国有企业",
			"三资企业", "集体企业", "乡镇企业", "私营企业", "股份制、合资企业" };
	public static String[] ORG_TYPE_CODES = { "46", "47", "48", "49", "50",
			"51", "52", "53", "54" };

	public static String[] INDUSTRY_NAMES = { "饲料企业", "饲料添加剂", "水产养殖", "宠物医院",
			"兽药企业", "养殖场", "畜禽产品加工", "畜牧器械设备企业", "畜牧集团公司", "草业种植/加工行业", "检验检疫",
			"科研设计、科技开发", "教育事业", "医疗卫生事业", "代购代销", "综合性工商企业", "其他" };
	public static String[] INDUSTRY_CODES = { "1", "2", "3", "4", "5", "6", "7",
			"8", "9", "10", "11", "12", "13", "14", "15", "16", "17" };

	public static String[] SCALE_NAMES = { "20人以下", "20-99人", "100-499人",
			"500-999人", "1000-9999人", "10000人以上" };
	public static String[] SCALE_CODES = { "80", "81", "82", "83", "84", "85" };
	
	/**
	 * The first entry carries code 3, so list order is not numeric code order.
	 */
	public static String[] GENDER_NAMES = {"不限", "男", "女"};
	public static String[] GENDER_CODES = {"3", "1", "2"};

	public static List<CategoryModle> getOrgTypes() {
		List<CategoryModle> modles = new ArrayList<CategoryModle>();
		// The loop length comes from the names array: a shorter codes array throws
		// ArrayIndexOutOfBoundsException, and a longer one leaves extra codes unused.
		for (int i = 0; i < ORG_TYPE_NAMES.length; i++) {
			CategoryModle modle = new CategoryModle(ORG_TYPE_NAMES[i],
					ORG_TYPE_CODES[i]);
			modles.add(modle);
		}
		return modles;
	}

	public static List<CategoryModle> getScales() {
		List<CategoryModle> modles = new ArrayList<CategoryModle>();
		for (int i = 0; i < SCALE_NAMES.length; i++) {
			CategoryModle modle = new CategoryModle(SCALE_NAMES[i],
					SCALE_CODES[i]);
			modles.add(modle);
		}
		return modles;
	}

	public static List<CategoryModle> getIndustries() {
		List<CategoryModle> modles = new ArrayList<CategoryModle>();
		for (int i = 0; i < INDUSTRY_NAMES.length; i++) {
			CategoryModle modle = new CategoryModle(INDUSTRY_NAMES[i],
					INDUSTRY_CODES[i]);
			modles.add(modle);
		}
		return modles;
	}

	public static List<EducationModle> getEducations() {
		List<EducationModle> modles = new ArrayList<EducationModle>();
		// Unlike the other getters, this loop is bounded by the codes array rather than the names
		// array.
		for (int i = 0; i < EDUCATION_CODES.length; i++) {
			EducationModle modle = new EducationModle(EDUCATION_NAMES[i],
					EDUCATION_CODES[i]);
			modles.add(modle);
		}
		return modles;
	}

	// 返回今天加上i天后的日期，格式为yyyy-M-d
	public static String formatDate(int i) {
		try {
			DateFormat sdf = new SimpleDateFormat("yyyy-M-d");
			Date date = new Date();
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// Calendar is lenient by default, so a day past the month's end rolls into the next
			// month and a negative i moves back, e.g. day 30 of a 31-day month plus 5 gives day 4
			// of the next month.
			calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + i);
			// Formatting and then parsing with the same pattern yields a Date that formats back to
			// the same text, so the result has no leading zeros in month or day; null is returned
			// only if parsing fails.
			Date today = sdf.parse(sdf.format(calendar.getTime()));
			return sdf.format(today);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static List<CategoryModle> getGenders() {
		List<CategoryModle> modles = new ArrayList<CategoryModle>();
		for (int i = 0; i < GENDER_NAMES.length; i++) {
			CategoryModle modle = new CategoryModle(GENDER_NAMES[i],
					GENDER_CODES[i]);
			modles.add(modle);
		}
		return modles;
	}
	public static void sendSms(Context context, String p, String text){
		try {
			// Opens a compose screen addressed to p with text prefilled through the sms_body
			// extra; this code does not send the message itself.
			Uri uri = Uri.parse("smsto:"+p);
			Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
			intent.putExtra("sms_body", text);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
