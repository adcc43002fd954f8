/*
 * Static helpers for an hourly session mark, MD5 hex strings, WebView zoom controls, asset
 * reading, JSON key checks, APK download and package lookup, and a table from numeric platform IDs
 * to adapter class names for banner, interstitial, fullscreen and splash formats. The mark is kept
 * both in SharedPreferences and as one empty file on external storage whose name is the mark text.
 * checkMarkForSession is the entry point: with an empty preference it calls checkSdcardMark, and
 * both paths call writeMarkFile to rewrite the file. A mark is a prefix, the delimiter word and a
 * yyMMddHH stamp from getHourStamp, and both readers split on the delimiter to compare day and
 * hour. The other methods stand alone and share no state.
 */
package com.lanlevio.cidu.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;
import android.widget.ZoomButtonsController;

import com.lanlevio.cidu.controller.service.UpdateService;
import com.lanlevio.cidu.model.PlatformInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * All members are static and the class keeps no fields of its own beyond the delimiter constant;
 * mark state lives in SharedPreferences and in a folder on external storage.
 */
public class CiduUtilTool {
	/**
	 * 标记文件名的前缀
	 */
	public static final String FILE_Delimiter="Delimiter";
	
	/**
	 * 检查マーク超过规定值的标记
	 * @param context	上下文
	 * @param key	ゲームキー
	 * @return	0：マークなし、1：新規マークを生成、2：日付が変わる、3：時間が経過した
	 */
	public static synchronized int checkMarkForSession(Context context,String key) {
		// The preference file name joins the package name, the caller's key and the getIDByMAC
		// value with its colons removed, so it can also serve as a folder and file name; the same
		// string is passed on as prefsKey for the storage copy.
		String prefsKey = GetUserInfo.getPackageName(context) + key + GetUserInfo.getIDByMAC(context).replaceAll(":", "");
		SharedPreferences settings = context.getSharedPreferences(prefsKey, Context.MODE_PRIVATE);
		SharedPreferences.Editor seditor = settings.edit();
		// Defaults to 1, but every branch below assigns its own result before the return.
		int rs=1;
		
		String markStr = settings.getString("mark", "");
		// An empty preference hands the whole decision to checkSdcardMark, which can rebuild the
		// preference from a marker file left on external storage.
		if(TextUtils.isEmpty(markStr)){ //第一マークが無い場合、sdcardからマークを検出し、
			rs=checkSdcardMark(prefsKey, seditor);
		}else{
			// The stored mark must contain the delimiter word followed by an eight-digit stamp;
			// otherwise the index or parse below throws and the exception reaches the caller.
			// split takes a regex, but the delimiter word has no special characters, so it matches
			// literally.
			String[] markAry = markStr.split(FILE_Delimiter);
			// The stamp is yyMMddHH: the first six digits are the day and the last two the hour.
			int savedDay = Integer.parseInt(markAry[1].substring(0, markAry[1].length()-2));
			// The hour is the last two digits of the stamp; for a stamp ending in 09 this gives 9.
			int savedHour = Integer.parseInt(markAry[1].substring(markAry[1].length()-2, markAry[1].length()));
			
			String nowStr = getHourStamp();
			// The current stamp is cut the same way, so the two day values can be compared as
			// six-digit yyMMdd integers, which order correctly because year, month and day appear
			// from most to least significant.
			int nowDay = Integer.parseInt(nowStr.substring(0, nowStr.length()-2));
			int nowHour = Integer.parseInt(nowStr.substring(nowStr.length()-2, nowStr.length()));
			// A current day earlier than the saved one means the clock went back; the mark is
			// reset to now and reported as 1, the same as a fresh mark.
			if(nowDay<savedDay){//日付が逆転する場合、期限が切れたとする
				// The new mark keeps the saved prefix markAry[0] and only swaps in the current
				// stamp.
				String markStr2 = markAry[0]+FILE_Delimiter+nowStr;
				seditor.putString("mark", markStr2);
				// commit writes synchronously, so the preference is updated before the storage
				// file is rewritten to match it.
				seditor.commit();
				
				//もし最新のMarkファイルを更新する
				writeMarkFile(prefsKey, markStr2);
				// 1 is reported for a reset, the same as for a first mark.
				rs=1;
			}else if(nowDay>savedDay){
				String markStr2 = markAry[0]+FILE_Delimiter+nowStr;
				seditor.putString("mark", markStr2);
				seditor.commit();
				
				//もし最新のMarkファイルを更新する
				writeMarkFile(prefsKey, markStr2);
				rs=2;
			}else if(nowHour>savedHour){
				String markStr2 = markAry[0]+FILE_Delimiter+nowStr;
				seditor.putString("mark", markStr2);
				seditor.commit();
				
				//もし最新のMarkファイルを更新する
				writeMarkFile(prefsKey, markStr2);
				rs=3;
			}else if(Integer.parseInt(markAry[1])==Integer.parseInt(nowStr)){
				//もし最新のMarkファイルを更新する
				writeMarkFile(prefsKey, markStr);
				// For an equal stamp the storage file is recreated from the stored mark, which
				// restores it if it was removed, and 0 says no new mark was made.
				rs=0;
			}else{
				// Reached only on the same day with a current hour below the saved one, so the
				// clock went back within the day; nothing is written and 0 is returned.
				rs=0;
			}
		}
		// Results: 0 no new mark, 1 new or reset mark, 2 new day, 3 new hour.
		return rs;
	}

	/**
	 * sdcard内のマーク情報を検出
	 * @param prefsKey
	 * @param seditor
	 * @return 0：マークなし、1：新規マークを生成、2：日付が変わる、3：時間が経過した
	 */
	private static int checkSdcardMark(String prefsKey,SharedPreferences.Editor seditor){
		// Starts at 1, and the no-storage branch keeps it, so a device without external storage
		// reports a new mark on each call that finds the preference empty.
		int  rs = 1;
		String sdcardPath = GetUserInfo.getSDcardPath();
		// An empty path from getSDcardPath is treated as no usable external storage.
		if(!TextUtils.isEmpty(sdcardPath)){ //sd card 正常有效的处理逻辑
			// All marker folders sit under this one base folder, with one subfolder per prefsKey.
			sdcardPath += "/MOGO_AUDIANCE";
			File sdCard=new File(sdcardPath);
			// No base folder means no mark was ever stored: the base folder, the key folder and an
			// empty file named after the new mark are created.
			if (!sdCard.exists()) {
				sdCard.mkdir();
				String directoryName = sdcardPath+"/"+prefsKey;
				File directory = new File(directoryName);
				directory.mkdir();
				// The file name is the full mark text, so checkSdcardMark can later read the mark
				// back from the name alone.
				String filePath = directoryName+"/"+prefsKey+FILE_Delimiter+ getHourStamp();
				File file = new File(filePath);
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				//第一マークをプリファレンスに記入
				String fileSharedPrefs=prefsKey+FILE_Delimiter+ getHourStamp();
				// The preference gets the same prefix and stamp as the file name, so both copies
				// agree from the start.
				seditor.putString("mark", fileSharedPrefs);
				seditor.commit();
				rs=1;
			}else{
				// Base folder present but no folder for this key: handled like a first mark for
				// this key.
				String directoryName = sdcardPath+"/"+prefsKey;
				File directory = new File(directoryName);
				if (!directory.exists()) {
					directory.mkdir();
					String filePath = directoryName+"/"+prefsKey+FILE_Delimiter+ getHourStamp();
					File file = new File(filePath);
					try {
						file.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
					
					//第一マークをプリファレンスに記入
					String fileSharedPrefs=prefsKey+FILE_Delimiter+ getHourStamp();
					seditor.putString("mark", fileSharedPrefs);
					seditor.commit();
					rs=1;
				}else{
					// The key folder is expected to hold exactly one file; the count decides the
					// branch below.
					File[] files =directory.listFiles();
					// An empty folder gives a new mark, written to both the preference and a new
					// file.
					if(files.length==0){//不存在对应的文件替换原来的文件
						//最新マークを更新して生成する。
						String markStr2=prefsKey+FILE_Delimiter+ getHourStamp();
						seditor.putString("mark", markStr2);
						seditor.commit();
						
						//SDCard上Markファイルを生成する。
						writeMarkFile(prefsKey, markStr2);
						rs=1;
					}else if(files.length>1){//多于一个的文件要重新生成
						//最新マークを更新して生成する。
						String markStr2=prefsKey+FILE_Delimiter+ getHourStamp();
						// More than one file cannot be resolved to a single mark, so a new one
						// replaces them; writeMarkFile empties the folder before creating the new
						// file.
						seditor.putString("mark", markStr2);
						seditor.commit();
						
						//SDCard上Markファイルを更新する。
						writeMarkFile(prefsKey, markStr2);
						rs=1;
					}else{ //只有一个文件的话检查文件的新旧问题
						// With one file, its name is the stored mark and is parsed the same way as
						// the preference copy; the name must contain the delimiter and an
						// eight-digit stamp or the parse throws.
						String savedFile = files[0].getName();
						
						String[] markAry = savedFile.split(FILE_Delimiter);
						int savedDay = Integer.parseInt(markAry[1].substring(0, markAry[1].length()-2));
						int savedHour = Integer.parseInt(markAry[1].substring(markAry[1].length()-2, markAry[1].length()));
						
						
						String nowStr = getHourStamp();
						int nowDay = Integer.parseInt(nowStr.substring(0, nowStr.length()-2));
						int nowHour = Integer.parseInt(nowStr.substring(nowStr.length()-2, nowStr.length()));
						// These branches mirror checkMarkForSession, but compare the current stamp
						// with the file's stamp instead of the preference's.
						if(nowDay<savedDay){//日付が逆転する場合、期限が切れたとする
							// The prefix comes from the file name, not from prefsKey, so it
							// survives even if the two differ.
							String markStr2 = markAry[0]+FILE_Delimiter+nowStr;
							seditor.putString("mark", markStr2);
							seditor.commit();
							
							//もし最新のMarkファイルを更新する
							writeMarkFile(prefsKey, markStr2);
							rs=1;
						}else if(nowDay>savedDay){
							String markStr2 = markAry[0]+FILE_Delimiter+nowStr;
							seditor.putString("mark", markStr2);
							seditor.commit();
							
							//もし最新のMarkファイルを更新する
							writeMarkFile(prefsKey, markStr2);
							rs=2;
						}else if(nowHour>savedHour){
							String markStr2 = markAry[0]+FILE_Delimiter+nowStr;
							seditor.putString("mark", markStr2);
							seditor.commit();
							
							//もし最新のMarkファイルを更新する
							writeMarkFile(prefsKey, markStr2);
							rs=3;
						}else if(Integer.parseInt(markAry[1])==Integer.parseInt(nowStr)){
							//保存されたマークは既にマークされる。マークしない、まだ保存。
							seditor.putString("mark", savedFile);
							// An equal stamp copies the file name into the preference unchanged
							// and returns 0, restoring the preference from storage without
							// counting a new mark.
							seditor.commit();
							rs=0;
						}else{
							// Same day with an earlier hour: nothing is written, so the preference
							// stays empty and the next call again goes through checkSdcardMark.
							rs=0;
						}
					}
				}
			}
		}else{//不存在sdcard
			//マークがない場合、記入
			String markStr=prefsKey+FILE_Delimiter+ getHourStamp();
			// Without external storage only the preference copy is written, and rs stays 1.
			seditor.putString("mark", markStr);
			seditor.commit();
		}
		// Uses the same result codes as checkMarkForSession.
		return rs;
	}

	/**
	 * get Current　yymmddHH
	 * 
	 * @return e.g:110815HH
	 */
	private static String getHourStamp() {
		// HH is the 0–23 hour, so the last two digits compare as integers within a day; the format
		// uses the default time zone, and a new formatter per call avoids sharing a
		// SimpleDateFormat, which is not thread-safe.
		SimpleDateFormat formatter = new SimpleDateFormat("yyMMddHH");
		Date curDate = new Date(System.currentTimeMillis());
		return formatter.format(curDate);
	}

	/**
	 * 生成md5字符串
	 * 
	 * @return md5字符串，失败则返null
	 */
	public static String md5(String str) {
		// Returns null when MD5 is unavailable or UTF-8 encoding fails; a null str throws
		// NullPointerException, which is not caught.
		String md5_ret = null;

		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.reset();
			// UTF-8 bytes are hashed, so the result does not depend on the device's default
			// charset.
			md.update(str.getBytes("UTF-8"));

			byte bytes[] = md.digest();

			StringBuffer buffer = new StringBuffer();

			byte b;
			String s;
			for (int i = 0; i < bytes.length; i++) {
				b = bytes[i];
				// The mask turns the signed byte into 0–255 before hex conversion; byte -1 gives
				// "ff", and byte 10 gives "a", padded to "0a" below, so the result has 32
				// lowercase hex characters.
				s = Integer.toHexString(b & 0xFF);
				if (s.length() == 1)
					buffer.append("0").append(s);
				else
					buffer.append(s);
			}
			md5_ret = buffer.toString();
		} catch (NoSuchAlgorithmException e) {
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return md5_ret;
	}

	/**
	 * Hides the WebView's on-screen zoom buttons, with a different method for newer and older API
	 * levels.
	 */
	public static void disableZoomControls(WebSettings webSettings, WebView webView) {
		boolean success = false;
		// From API level 11 the WebSettings call is used directly and the reflection path is
		// skipped.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			success = true;
			webSettings.setDisplayZoomControls(false);
		}
		
		if (!success) {
			try {
				// Below API level 11 the WebView's private field of this name is reached by
				// reflection.
				Field field=WebView.class.getDeclaredField("mZoomButtonsController");
				field.setAccessible(true);
				// A new controller with its zoom controls set to GONE is put into the field, so
				// the WebView uses hidden controls; any reflection failure is only printed and the
				// method returns with no effect.
				ZoomButtonsController controller=new ZoomButtonsController(webView);
				controller.getZoomControls().setVisibility(View.GONE);
				try {
					field.set(webView, controller);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Deletes children depth first; a plain file is deleted, but a directory passed in is only
	 * emptied and stays in place.
	 */
	private static void deleteRecursive(File fileOrDirectory) {    //删除文件夹
	    if (fileOrDirectory.isDirectory())
	        for (File child : fileOrDirectory.listFiles()){
	            deleteRecursive(child);
	        	child.delete();
	        	}
	    else
	        fileOrDirectory.delete();
	}
	/**
	 * Leaves the key folder holding exactly one empty file whose name is mark, the state
	 * checkSdcardMark reads in its single-file branch.
	 */
	private static void writeMarkFile(String prefsKey,String mark){
		String sdcardPath = GetUserInfo.getSDcardPath() + "/MOGO_AUDIANCE";
		File sdCard=new File(sdcardPath);
		if (!sdCard.exists()) {
			sdCard.mkdir();
		}
		String directoryName = sdcardPath + "/" + prefsKey;
		File directory = new File(directoryName);
		// A new key folder holds no old marks, so the file is created directly.
		if (!directory.exists()) {
			directory.mkdir();
			File file = new File(sdcardPath+"/"+prefsKey+"/"+mark);
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else {
			// An existing folder is emptied first so older mark files cannot remain beside the new
			// one.
			deleteRecursive(directory);  //删除错误的Mark文件夹
			// The folder still exists after deleteRecursive, so this mkdir does nothing and the
			// file is created inside it.
			directory.mkdir();
			File file = new File(sdcardPath+"/"+prefsKey+"/"+mark);
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	
	}
	/**
	 * from assets读取资源
	 * 
	 * @param context
	 * @param name
	 * @return 失败返回null
	 */
	public static InputStream openAsset(Context context, String name) {
		// Returns null if the asset cannot be opened; on success the caller owns the stream and
		// must close it.
		InputStream is = null;
		AssetManager am = context.getResources().getAssets();
		try {
			is = am.open(name);
		} catch (IOException e) {
			e.printStackTrace();
			L.e("Example SDK","Read assets images error"+e.getMessage());
		}
		return is;
	}
	/**
	 * 检查是否存在rts字段
	 * @param bodyJson
	 * @return
	 */
	public static boolean hasRtsKey(String bodyJson) {
		// Any parse failure, including null or text that is not a JSON object, gives false.
		try {
			JSONObject json = new JSONObject(bodyJson);
			// True whenever the top-level object has the key, whatever its value.
			if (json.has("rts")) {
				return true;
			}
		} catch (Exception e) {

		}
		return false;

	}
	/**
	 * Returns the MD5 of str as 32 lowercase hex characters, or an empty string for null or empty
	 * input.
	 */
	public static String convertToHex(String str)
	{
		try {
			if(!TextUtils.isEmpty(str))
			{
				// A string of fifteen zeros is not hashed: it returns itself twice plus "00", 32
				// zeros in all, the same length as a digest in hex.
				if(str.equals("000000000000000"))
				{
					return str +str +"00";
				}
				// Uses the default charset, unlike md5 which uses UTF-8, so the two methods can
				// differ for non-ASCII input.
				byte[]  input = str.getBytes();
				MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			    byte[] digest = messageDigest.digest(input);
			    StringBuffer sb = new StringBuffer();
			    for (int i = 0; i < digest.length; i++) {
	
			        // Adding 256 to a negative byte gives its unsigned value; -16 becomes 240 and
			        // prints "f0", and 5 is padded to "05".
			        int b = digest[i];
			        if(b<0)
			        	b=256+b;
			        if (b < 16) sb.append("0");
			        sb.append(Integer.toHexString(b));
			    }
			    return sb.toString();
			}
		} catch (NoSuchAlgorithmException e) {
			 e.printStackTrace();
		}
	    // Also reached when MD5 is unavailable, after the stack trace is printed.
	    return "";
	}
	/**
	 * Shows a toast and starts UpdateService to download the URL; only context, url and name are
	 * read here.
	 */
	public static void downloadAPK(int platFormId,String downloadId,String url,String name,Context context)
	{
	   // A null context returns silently, since neither a toast nor a service start is possible.
	   if(context == null)
		   return;
	   // A null or empty URL shows a toast with the name and a download-address error message and
	   // starts nothing.
	   if(url == null || url.equals(""))
	   {
		   Toast.makeText(context, "\""+ name +"\"下载地址存在异常", Toast.LENGTH_SHORT).show();
		   return;
	   }
	
	   Toast.makeText(context, "\""+ name +"\"开始下载", Toast.LENGTH_SHORT).show();
	   // UpdateService reads the title and link from these two extras.
	   Intent intent = new Intent(context, UpdateService.class);
	   intent.putExtra("mogo_title", name);
	   intent.putExtra("mogo_link", url);
	   context.startService(intent);
	   
	}
	/**
	 * 加密
	 * 
	 * @param pwd
	 * @return
	 */
	public static String encrypt(String pwd) {

		// Uses the default charset; a null pwd throws NullPointerException before the try block.
		byte[] input = pwd.getBytes();
		// Each nibble of the digest is mapped through this 16-entry table in place of standard hex
		// digits, so the output has the shape of an MD5 hex string but cannot be compared with md5
		// output.
		char[] hexDigits = new char[] { '9', '0', '6', 'e', 'd', 'c', '1', 'b', '3', '8', '7', '2', 'a', '5', 'f', '4' };
		String s = null;
		try {
			MessageDigest messagedigest = MessageDigest.getInstance("MD5");
			messagedigest.update(input);
			byte[] md = messagedigest.digest();
			char str[] = new char[16 * 2];
			int k = 0;
			// An MD5 digest is 16 bytes, each giving two characters, filling the 32-char array.
			for (int i = 0; i < 16; i++) {
				byte b = md[i];
				// The byte is widened to int with sign extension, and the mask keeps only the high
				// nibble; for byte -1 both the high and low nibble are 15 and pick table entry 15.
				str[k++] = hexDigits[b >>> 4 & 0xf];
				str[k++] = hexDigits[b & 0xf];
			}
			s = new String(str);
		} catch (NoSuchAlgorithmException e) {
		}
		// Null if MD5 is unavailable.
		return s;
	}
	/**
	 * 获取程序包名
	 * @param context
	 * @param path 下载文件的全路径
	 * @return 
	 */
	public static String getApkPackageName(Context context,String path)
	{
		// Reads the package name from an archive file at path, not from an installed app; null
		// when the file cannot be parsed as a package.
		PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
		if(info!=null)
		   return info.applicationInfo.packageName;
		else
		   return null;
	}
	/**
	 * 根据平台Id去获取平台的类型
	 * @param platFormID 平台Id
	 * @return PlatformInfo
	 */
	public static PlatformInfo getPlatformInfo(int platFormID)
	{
		L.i("Example SDK", "getPlatformInfo type:"+platFormID);
		// A fresh object per call; any field a case does not set keeps the value PlatformInfo's
		// constructor gives it.
		PlatformInfo platformInfo = new PlatformInfo();
		// ID 2000 is checked before the switch and gets API adapters for banner and interstitial
		// with auto refresh on.
		if (platFormID == 2000) { // 内部广告
			platformInfo.bannerType = 1;
			platformInfo.bannerApiAdapter = "com.lanlevio.cidu.adp.a2.CiduS2sAdapter";
			platformInfo.bannerSdkAdapter = "";
			platformInfo.interstitialType = 1;
			platformInfo.interstitialApiAdapter = "com.lanlevio.cidu.adp.a2.CiduItlAdapter";
			platformInfo.interstitialSdkAdapter = "";
			platformInfo.interstitialAutoRefresh = 1;
		} else {
		// Each case sets a Type code and fully qualified adapter class names as strings, using an
		// empty string where a format has no adapter of that kind.
		switch (platFormID) {
		case 1: // Google AdMob
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.GoogleAdMobAdsAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.GoogleAdMobAdsAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		case 6: // Millennial
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.MillennialAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.MillennialAdapter";
			platformInfo.interstitialAutoRefresh = 0;
			break;
		case 7: // Greystripe
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.GreystripeAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.GreystripeAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		// These five IDs share one configuration, the only one here that uses the same API adapter
		// class for banner, interstitial, fullscreen and splash.
		case 9:
		case 27:
		case 45:
		case 48:
		case 54: // PublicCustomAdapter
			platformInfo.bannerType = 1;
			platformInfo.bannerApiAdapter = "com.lanlevio.cidu.adp.a2.PublicCustomAdapter";
			platformInfo.bannerSdkAdapter = "";
			platformInfo.interstitialType = 1;
			platformInfo.interstitialApiAdapter = "com.lanlevio.cidu.adp.a2.PublicCustomAdapter";
			platformInfo.interstitialSdkAdapter = "";
			platformInfo.fullscreenType = 1;
			platformInfo.fullscreenApiAdapter = "com.lanlevio.cidu.adp.a2.PublicCustomAdapter";
			platformInfo.fullscreenSdkAdapter = "";
			// Auto refresh is enabled for both interstitial and fullscreen in this shared case.
			platformInfo.interstitialAutoRefresh = 1;
			platformInfo.fullscreenAutoRefresh = 1;
			platformInfo.splashType = 1;
			platformInfo.splashApiAdapter = "com.lanlevio.cidu.adp.a2.PublicCustomAdapter";
			platformInfo.splashSdkAdapter = "";
			break;
		case 12: // mDotM
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.MdotMAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			// Some IDs set an interstitial type but leave both interstitial adapter names empty,
			// and do not set auto refresh.
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 18: // inmobi
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.InmobiSdkAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.InmobiSdkAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		case 20: // ZestAdz
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.ZestAdzAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 21: // AdChina
			// Type 2 here comes with both an API and an SDK class name for the banner.
			platformInfo.bannerType = 2;
			platformInfo.bannerApiAdapter = "com.lanlevio.cidu.adp.a2.AXdXCXhXiXnXaApiAdapter";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdChinaAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdChinaAdapter";
			platformInfo.fullscreenType = 0;
			platformInfo.fullscreenApiAdapter = "";
			platformInfo.fullscreenSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdChinaAdapter";
			platformInfo.splashType = 0;
			platformInfo.splashApiAdapter = "";
			platformInfo.splashSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdChinaSplashAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			platformInfo.fullscreenAutoRefresh = 1;
			break;
		case 22: // Wiyun
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.WiyunAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 23: // Wooboo
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.WoobooAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.WoobooAdapter";
			platformInfo.interstitialAutoRefresh = 0;
			break;
		case 24: // youmi
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.YoumiAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.YoumiAdapter";
			platformInfo.interstitialAutoRefresh = 0;
			break;
		case 26: // SmartMAD
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.SmartMADAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.SmartMADAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		case 28: // AdTouch
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdTouchAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 29: // Domob
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.DomobAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.DomobAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			platformInfo.splashType = 0;
			platformInfo.splashApiAdapter = "";
			platformInfo.splashSdkAdapter = "com.lanlevio.cidu.adp.sdk.DomobSplashAdapter";
			break;
		case 30: // Vpon
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.VponCNAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 31: // MobiSage
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.MobiSageAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.MobiSageAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			platformInfo.splashType = 0;
			platformInfo.splashApiAdapter = "";
			platformInfo.splashSdkAdapter = "com.lanlevio.cidu.adp.sdk.MobiSageSplashAdapter";
			break;
		case 32: // AirAd
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.AirAdAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 33: // Adwo
			platformInfo.bannerType = 2;
			platformInfo.bannerApiAdapter = "com.lanlevio.cidu.adp.a2.AXdXwXoApiAdapter";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdwoAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdwoAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			platformInfo.splashType = 0;
			platformInfo.splashApiAdapter = "";
			platformInfo.splashSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdwoSplashAdapter";
			break;
		case 34: // LSense
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.LSenseAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.LSenseAdapter";
			platformInfo.interstitialAutoRefresh = 0;
			break;
		case 35:
			// ID 35 uses only a banner API adapter; its interstitial fields are left empty.
			platformInfo.bannerType = 1;
			platformInfo.bannerApiAdapter = "com.lanlevio.cidu.adp.a2.SXmXaXaXtXoAdapter";
			platformInfo.bannerSdkAdapter = "";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 36: // AppMedia
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.AppMediaAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 39: // AnMob
			platformInfo.bannerType = 1;
			platformInfo.bannerApiAdapter = "com.lanlevio.cidu.adp.a2.AnMobAPIAdapter";
			platformInfo.bannerSdkAdapter = "";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			platformInfo.interstitialAutoRefresh = 0;
			break;
		case 40: // IZP
			// ID 40 pairs banner type 2 with an SDK name only, and interstitial type 1 with no
			// adapter names.
			platformInfo.bannerType = 2;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.IZPAdAdapter";
			platformInfo.interstitialType = 1;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		case 44: // Baidu
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.BaiduJsonAdapter";
			// ID 44 sets interstitial type 2 with both an API and an SDK class name.
			platformInfo.interstitialType = 2;
			platformInfo.interstitialApiAdapter = "com.lanlevio.cidu.adp.a2.BaiDuApiAdapter";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.BaiduJsonAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		case 46:
			platformInfo.bannerType = 1;
			platformInfo.bannerApiAdapter = "com.lanlevio.cidu.adp.a2.LXmXMXoXbAPIAdapter";
			platformInfo.bannerSdkAdapter = "";
			platformInfo.interstitialType = 1;
			platformInfo.interstitialApiAdapter = "com.lanlevio.cidu.adp.a2.LXmXMXoXbAPIAdapter";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 47: // Zhidian
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.ZhidianAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 50: // Fractal
			platformInfo.bannerType = 2;
			platformInfo.bannerApiAdapter = "com.lanlevio.cidu.adp.a2.FXrXaXcXtXaXlAdapter";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.FractalSDKAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.FractalSDKAdapter";
			platformInfo.interstitialAutoRefresh = 0;
			break;
		case 53: // MobWIN
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.MobWINAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 55: // Tanx
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.TanxAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 56: // WeiQian
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.WeiQianAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.WeiQianAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		case 57: // AdAder
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdAderAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		case 59: // AllYes
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.AllYesAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 60: // Aduu
			platformInfo.bannerType = 2;
			platformInfo.bannerApiAdapter = "com.lanlevio.cidu.adp.a2.AXdXuXuAdapter";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdAduuAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdAduuAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		case 62: // Umeng
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.UmengWWWAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 63: // MIDI
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.MidiAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 66:
			platformInfo.bannerType = 1;
			platformInfo.bannerApiAdapter = "com.lanlevio.cidu.adp.a2.APIAdapter";
			platformInfo.bannerSdkAdapter = "";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 67: // JuDian
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.JuDianAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 69: // MOMARK
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.MomarkAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 70:
			platformInfo.bannerType = 1;
			platformInfo.bannerApiAdapter = "com.lanlevio.cidu.adp.a2.AXdXfXoXnXiXcAdapter";
			platformInfo.bannerSdkAdapter = "";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 74: // chartboost
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.ChartboostAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		case 75: // GuoMeng
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.GuoMengAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.GuoMengAdapter";
			platformInfo.interstitialAutoRefresh = 0;
			break;
		case 77: // YJF
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.YJFAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.YJFAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		case 79: // PUNCHBOX
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.PunchBoxAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.PunchBoxAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		case 80: // PingCo
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.PingCooAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.PingCooAdapter";
			platformInfo.interstitialAutoRefresh = 0;
			break;
		case 81:
			// IDs 81, 82 and 83 have identical settings: type 3 for banner and interstitial, no
			// adapter names and interstitial auto refresh on.
			platformInfo.bannerType = 3;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "";
			platformInfo.interstitialType = 3;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		case 82:
			platformInfo.bannerType = 3;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "";
			platformInfo.interstitialType = 3;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		case 83:
			platformInfo.bannerType = 3;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "";
			platformInfo.interstitialType = 3;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		case 88: // Mix
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.MixAdapter";
			platformInfo.interstitialAutoRefresh = 0;
			break;
		case 89: // Leadbolt
			platformInfo.bannerType = 2;
			platformInfo.bannerApiAdapter = "com.lanlevio.cidu.adp.a2.LeadboltAdapter";
			platformInfo.bannerSdkAdapter = "";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 90: // Mobfox
			platformInfo.bannerType = 2;
			platformInfo.bannerApiAdapter = "com.lanlevio.cidu.adp.a2.MobFoxBannerApiAdapter";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.MobFoxBannerAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.MobFoxFullAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		case 91: // Mojiva
			platformInfo.bannerType = 2;
			platformInfo.bannerApiAdapter = "com.lanlevio.cidu.adp.a2.MojivaAdapter";
			platformInfo.bannerSdkAdapter = "";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			break;
		case 92: // Vungle
			// ID 92 sets only fullscreen fields; banner and interstitial keep their constructor
			// values.
			platformInfo.fullscreenType = 0;
			platformInfo.fullscreenApiAdapter = "";
			platformInfo.fullscreenSdkAdapter = "com.lanlevio.cidu.adp.sdk.VungleAdapter";
			platformInfo.fullscreenAutoRefresh = 0;
			break;
		case 95: // HaoBai
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.HaoBaiAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "";
			platformInfo.interstitialAutoRefresh = 0;
			break;
		case 99: // Adarrive
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdarriveAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdarriveAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			platformInfo.splashType = 0;
			platformInfo.splashApiAdapter = "";
			platformInfo.splashSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdarriveSplashAdapter";
			break;
		case 104: // Otomod
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.OtomodAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.OtomodAdapter";
			platformInfo.interstitialAutoRefresh = 0;
			break;
		case 106: // IiSense
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			// ID 106 sets only banner fields.
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.IiSenseAdapter";
			break;
		case 107: // GuangDianTong 广点通
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.GuangDianTongAdapter";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.GuangDianTongAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			platformInfo.splashType = 0;
			platformInfo.splashApiAdapter = "";
			platformInfo.splashSdkAdapter = "com.lanlevio.cidu.adp.sdk.GuangDianTongSplashAdapter";
			break;
		case 108: // ADSAME
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdsameAdapter";
			// ID 108 sets banner and splash adapters and leaves the interstitial fields unset.
			platformInfo.splashType = 0;
			platformInfo.splashApiAdapter = "";
			platformInfo.splashSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdsameSplashAdapter";
			break;
		case 114: // AdWalker
			platformInfo.bannerType = 0;
			platformInfo.bannerApiAdapter = "";
			platformInfo.bannerSdkAdapter = "";
			platformInfo.interstitialType = 0;
			platformInfo.interstitialApiAdapter = "";
			platformInfo.interstitialSdkAdapter = "com.lanlevio.cidu.adp.sdk.AdWalkerAdapter";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		case 115: // 北京移动
			platformInfo.bannerType = 2;
			platformInfo.bannerApiAdapter = "com.lanlevio.cidu.adp.a2.BeiJingMobileApiAdapter";
			platformInfo.bannerSdkAdapter = "com.lanlevio.cidu.adp.sdk.BeiJingMoblieAdAdapter";
			platformInfo.interstitialType = 1;
			platformInfo.interstitialApiAdapter = "com.lanlevio.cidu.adp.a2.BeiJingMobileApiAdapter";
			platformInfo.interstitialSdkAdapter = "";
			platformInfo.interstitialAutoRefresh = 1;
			break;
		// An unknown ID is not an error: the caller gets the untouched default PlatformInfo.
		default:
			break;
		}
		}
		// The object is returned for every ID, filled in or not.
		return platformInfo;
	}
}
