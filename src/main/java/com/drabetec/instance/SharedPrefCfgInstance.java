package com.drabetec.instance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.drabetec.R;
import com.drabetec.util.BaseModuleInterface;
import com.drabetec.util.Check;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

// 服务器地址等
public class SharedPrefCfgInstance implements BaseModuleInterface {
	private static SharedPrefCfgInstance mInstance = null;
	private boolean mInit = false;

	private SharedPreferences mPreferences;
	private Context mContext;

	public static final String SP_KEY_RE_LOGININFO = "RE_LOGININFO";
	public static final String SP_KEY_LOGINHISTROY = "LOGINHISTROY";
	public static final String SP_KEY_NAME = "NAME";
	public static final String SP_KEY_IDCARD = "IDCARD";
	
	private SharedPrefCfgInstance(Context ctx) {
		mContext = ctx;
		mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
	}

	public static SharedPrefCfgInstance getInstance() {
		return mInstance;
	}

	public static BaseModuleInterface getInstance(Context ctx) {
		if (mInstance == null) {
			mInstance = new SharedPrefCfgInstance(ctx);
		}

		return mInstance;
	}

	/**
	 * 是否记住密码
	 */
	public void setRemLogin(Boolean bSave) {
		if (mPreferences != null) {
			SharedPreferences.Editor editor = mPreferences.edit();
			editor.putBoolean(SP_KEY_RE_LOGININFO, bSave);
			editor.commit();
		}
	}

	/**
	 * 登录的历史记录
	 */
	@SuppressLint("CommitPrefEdits")
	public void setLoginHis(String name) {
		if (mPreferences != null) {
			SharedPreferences.Editor editor = mPreferences.edit();
			String loginHis = getLoginHis();
			ArrayList<String> arrays = null;
			boolean bool = false;
			if (loginHis == null) {
				arrays = new ArrayList<String>();
			} else {
				arrays = new ArrayList<String>(Arrays.asList(loginHis.split(",")));
			}
			for (int i = 0; i < arrays.size(); i++) {
				if (arrays.get(i).equals(name)) {
					bool = true;
				}
			}
			if (!bool) {
				arrays.add(name);
			}
			if (arrays.size() > 5) {
				arrays.remove(0);
			}

			loginHis = convertToString(arrays);
			
			editor.putString(SP_KEY_LOGINHISTROY, loginHis);
			editor.commit();
		}
	}
	
	public String getLoginHis() {
		if (mPreferences != null) {
			return mPreferences.getString(SP_KEY_LOGINHISTROY, null);
		}
		return null;
	}

	/**
	 * 获取是否记住密码
	 */
	public Boolean isRemLogin() {
		if (mPreferences != null) {
			return mPreferences.getBoolean(SP_KEY_RE_LOGININFO, false);
		}
		return null;
	}

	private String convertToString(ArrayList<String> list) {
		StringBuilder sb = new StringBuilder();
		String split = "";
		for (String string : list) {
			sb.append(split);
			sb.append(string);
			split = ",";
		}
		return sb.toString();
	}

	/**
	 * 获取登录名
	 */
	public String getUserName() {
		if (mPreferences != null) {
			return mPreferences.getString(SP_KEY_NAME, "");
		}
		return null;
	}
	
	public String getUserIdcard() {
		if (mPreferences != null) {
			return mPreferences.getString(SP_KEY_IDCARD, "");
		}
		return null;
	}

	public void setLoginInfo(String name, String idcard) {
		if (mPreferences != null) {
			SharedPreferences.Editor editor = mPreferences.edit();
			editor.putString(SP_KEY_NAME, name);
			editor.putString(SP_KEY_IDCARD, idcard);
			editor.commit();
		}
	}

	public String getServHttpProjectUrl() {
		if (mPreferences != null) {
			return mPreferences.getString(mContext.getString(R.string.server_address_key), mContext.getString(R.string.server_address_defvalue));
		}else
			return mContext.getString(R.string.server_address_defvalue);
	}
	
	public int getBestPhotoCount() {
		if (mPreferences != null) {
			return Check.IsNum(mPreferences.getString(mContext.getString(R.string.bestphoto_count_key), mContext.getString(R.string.auto_bestphoto_count_defvalue)));
		}else
			return Check.IsNum(mContext.getString(R.string.auto_bestphoto_count_defvalue));
	}
	
	/* 
	 * 获取项目ID
	 */
	public String getProjectLicense() {
		if (mPreferences != null) {
			return mPreferences.getString(mContext.getString(R.string.project_id_key),
					mContext.getString(R.string.project_id_defvalue));
		} else
			return mContext.getString(R.string.project_id_defvalue);
	}

	/**
	 * 是否开启随机动作
	 */
	public boolean isOpenTick(){
		String strType = null;
		if (mPreferences != null) {
			strType = mPreferences.getString(mContext.getString(R.string.is_open_tick_key), mContext.getString(R.string.is_open_tick_default_value));
		}
		
        if (strType.equals("开启")){
        	return true;
        }else {
        	return false;
		}
	}

	/**
	 * 获取随机动作验证的动作组数
	 */
	public int getActionCount() {
		if (mPreferences != null) {
			return Check.IsNum(mPreferences.getString(mContext.getString(R.string.action_count_options_key), mContext.getString(R.string.action_count_default_value)));
		}else
			return Check.IsNum(mContext.getString(R.string.action_count_default_value));
	}

	public int getDiffLevel(){
		if (mPreferences != null) {
			return Check.IsNum(mPreferences.getString(mContext.getString(R.string.difficulty_level_options_key), mContext.getString(R.string.difficulty_level_default_value)));
		}else
			return Check.IsNum(mContext.getString(R.string.difficulty_level_default_value));
	}
	
	/**
	 * 获取选择了的动作
	 */
	@SuppressLint("NewApi")
	public int getActionOptions() {
		int actiontype = 0;
		if (mPreferences != null) {
			Set<String> sKeySet = mPreferences.getStringSet(mContext.getString(R.string.action_options_key), null);
            
			if (sKeySet != null) {
				Iterator<String> iterator = sKeySet.iterator();
				while(iterator.hasNext()){
					actiontype |= Integer.parseInt(iterator.next());
				}
			}
		}else
			actiontype = 7;
		
		return actiontype;
	}
	
	@Override
	public boolean Init() {
		this.mInit = true;
		return true;
	}

	@Override
	public boolean IsInit() {
		return this.mInit;
	}

	@Override
	public boolean Release() {
		this.mInit = false;
		return true;
	}

	@Override
	public String getLastError() {
		return null;
	}

}
