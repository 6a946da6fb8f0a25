/*
 * Turns a view click into one of fifteen click behaviours, chosen by the integer mark given at
 * construction. The constructor records the current screen, a target screen and the mark. Setters
 * attach the bean that a given mark reads, and onClick reads it only when the click happens, so
 * the setter must run before the click but may run after the listener is attached. Each launch
 * builds an explicit Intent to the target's runtime class, adds extras from the bean, and starts
 * it from the current screen, sometimes for a result and sometimes finishing the current screen
 * afterward. Most branches catch and print any exception.
 */
package com.library.framework.project.util.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.library.framework.R;
import com.library.framework.project.bean.GRQZ_Bean;
import com.library.framework.project.bean.JYET_Bean;
import com.library.framework.project.bean.News_Bean;
import com.library.framework.project.bean.NoticeAndNews_Bean;
import com.library.framework.project.bean.QYZP_Bean;
import com.library.framework.project.bean.SBCX_account_bean;
import com.library.framework.project.bean.ZXGG_Bean;
import com.library.framework.project.util.Resource;

/**
 * 
 * @Desc 自定义的点击事件处理
 * @ClassName CustomerClickListener
 */
@SuppressLint("UseValueOf")
public class CustomerClickListener implements View.OnClickListener {
	
	/**
	 * 当前Activity
	 */
	private Activity currentActivity;
	/**
	 * 目标Activity
	 */
	private Activity objectActivity;
	/**
	 * 标识
	 * 1 ：模拟Back按钮的点击事件，finish当前Activity
	 * 2：简单的跳转，无传值
	 * 
	 */
	private int mark;
	/**
	 * 创建、申请个人区账户使用的Bean
	 */
	private GRQZ_Bean grqz_bean;
	/**
	 * 创建、申请企业账户使用的Bean
	 */
	private QYZP_Bean qyzp_bean;
	/**
	 * 通知公告使用的Bean
	 */
	private NoticeAndNews_Bean notice_bean;
	/**
	 * 新闻使用使用的Bean
	 */
	private News_Bean news_Bean;
	/**
	 * 社保常用的Bean，只提供一个号码
	 */
	private SBCX_account_bean sbcx_Bean;
	/**
	 * 经验帖使用的Bean
	 */
	private JYET_Bean cyet_Bean;
	/**
	 * 政策、公告使用的Bean
	 */
	private ZXGG_Bean zxgg_Bean;
	
	
	/**
	 * 标识决定点击后的处理方式，需要传递的Bean通过对应的set方法设置
	 * @param currentAct 当前Activity
	 * @param objectAct 目标Activity
	 * @param mark 标识（如下）
	 * 1 ：模拟Back按钮的点击事件，finish当前Activity
	 * 2：简单的跳转，无传值
	 * 3：跳转（startActivityForResult）,传递创建个人账户的Bean（GRQZ_Bean）
	 * 4：跳转,且关闭自己
	 * 5：跳转,传递创建企业账户的Bean（QYZP_Bean）
	 * 6：跳转（startActivityForResult），无传值
	 * 7：跳转并关闭自己，PageSkip为shenqing_layout
	 * 8：跳转并关闭自己，PageSkip为yaoqing_layout
	 * 9：跳转，传递通知公告的id
	 * 10：跳转，传递社保Bean中的个人编号
	 * 11：跳转具体通知公告详情的Activity
	 *  .......
	 */
	public CustomerClickListener(Activity currentAct , Activity objectAct , int mark) {
		// Only the class of objectAct is used later; the instance itself is never shown or
		// started, so any instance of the wanted screen type works. The mark is fixed here and has
		// no setter.
		this.currentActivity = currentAct;
		this.objectActivity = objectAct;
		this.mark = mark;
	}

	@Override
	public void onClick(View v) {
		// Any mark outside 1–15 falls to default and the click does nothing; every case also
		// ignores a null view.
		switch (mark) {
		case 1:
			// Mark 1 reacts only to the view whose id is R.id.back; the same listener attached to
			// any other view does nothing.
			if(null != v && v.getId() == R.id.back){
				currentActivity.finish();
			}
			break;
		case 2:
			if(null != v)
			{
				// There is no try here, so an exception from starting the target reaches the
				// caller of onClick, unlike in the later cases.
				Intent it = new Intent();
				it.setClass(currentActivity, objectActivity.getClass());
				currentActivity.startActivity(it);
			}
			break;
		case 3:
			if(null != v)
			{
				try {
					Intent it = new Intent();
					it.setClass(currentActivity, objectActivity.getClass());
					Bundle bundle = new Bundle();
					// If no GRQZ bean was set, a null Parcelable is stored under "grqzbean" and
					// the target receives null for that key.
					bundle.putParcelable("grqzbean", getGrqz_bean());
					it.putExtras(bundle);
					// Request code 100 routes the target's result back to currentActivity's
					// onActivityResult with requestCode 100. Case 6 uses the same code, so the
					// receiver cannot tell those two apart by code alone.
					currentActivity.startActivityForResult(it,100);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case 4:
			if(null != v)
			{
				try {
					Intent it = new Intent();
					it.setClass(currentActivity, objectActivity.getClass());
					// The target is started before finish, so it takes this screen's place on the
					// stack; if startActivity throws, finish is skipped and the current screen
					// stays.
					currentActivity.startActivity(it);
					currentActivity.finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case 5:
			if(null != v)
			{
				try {
					Intent it = new Intent();
					it.setClass(currentActivity, objectActivity.getClass());
					Bundle bundle = new Bundle();
					bundle.putParcelable("qyzpbean", getQyzp_bean());
					it.putExtras(bundle);
					currentActivity.startActivity(it);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case 6:
			if(null != v)
			{
				try {
					Intent it = new Intent();
					it.setClass(currentActivity, objectActivity.getClass());
					// The static Resource.LOGIN_MARK is set to 13 before the launch, and it stays
					// at 13 even if startActivityForResult then throws.
					Resource.LOGIN_MARK = 13;
					currentActivity.startActivityForResult(it,100);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case 7:
			if(null != v)
			{
				try {
					Intent mIt = new Intent();
					Bundle mBundle = new Bundle();
					mIt.setClass(currentActivity, objectActivity.getClass());
					// Cases 7 and 8 differ only in which layout id is sent as the int extra
					// "PageSkip", and it is sent as a raw resource id.
					mBundle.putInt("PageSkip", R.id.shenqing_layout);
					mIt.putExtras(mBundle);
					currentActivity.startActivity(mIt);
					currentActivity.finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case 8:
			if(null != v)
			{
				try {
					Intent mIt = new Intent();
					Bundle mBundle = new Bundle();
					mIt.setClass(currentActivity, objectActivity.getClass());
					mBundle.putInt("PageSkip", R.id.yaoqing_layout);
					mIt.putExtras(mBundle);
					currentActivity.startActivity(mIt);
					currentActivity.finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case 9:
			if(null != v)
			{
				try {
					Intent mIt = new Intent();
					Bundle mBundle = new Bundle();
					mIt.setClass(currentActivity, objectActivity.getClass());
					// With no notice bean set, getNotice_bean() returns null and getId() throws;
					// the catch prints it and no screen opens.
					mBundle.putLong("id", getNotice_bean().getId());
					mIt.putExtras(mBundle);
					currentActivity.startActivity(mIt);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case 10:
			if(null != v)
			{
				try {
					Intent mIt = new Intent();
					Bundle mBundle = new Bundle();
					mIt.setClass(currentActivity, objectActivity.getClass());
					// Passes the bean's getAac001 value under "grbh"; as in case 9, a missing bean
					// means nothing opens.
					mBundle.putString("grbh", getSbcx_Bean().getAac001());
					mIt.putExtras(mBundle);
					currentActivity.startActivity(mIt);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case 11:
			if(null != v)
			{
				try {
					Intent mIt = new Intent();
					Bundle mBundle = new Bundle();
					// Sends the same "id" extra as case 9. Here the class is set after the extras,
					// which changes nothing, because both only fill the same Intent before
					// startActivity.
					mBundle.putLong("id", getNotice_bean().getId());
					mIt.putExtras(mBundle);
					mIt.setClass(currentActivity, objectActivity.getClass());
					currentActivity.startActivity(mIt);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case 12:
			if(null != v)
			{
				try {
					Intent mIt = new Intent();
					Bundle mBundle = new Bundle();
					mIt.setClass(currentActivity, objectActivity.getClass());
					mBundle.putLong("id", getNews_Bean().getId());
					// The "threadMark" string goes along with the id: "NoticeOrNews" here, "ZXGG"
					// in case 14.
					mBundle.putString("threadMark", "NoticeOrNews");
					mIt.putExtras(mBundle);
					currentActivity.startActivity(mIt);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case 13:
			if(null != v)
			{
				try {
					Intent mIt = new Intent();
					Bundle mBundle = new Bundle();
					mIt.setClass(currentActivity, objectActivity.getClass());
					// The JYET bean goes in as a Serializable under "cyet", and the current screen
					// then finishes, as in case 4.
					mBundle.putSerializable("cyet", getCyet_Bean());
					mIt.putExtras(mBundle);
					currentActivity.startActivity(mIt);
					currentActivity.finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case 14:
			if(null != v)
			{
				try {
					Intent mIt = new Intent();
					Bundle mBundle = new Bundle();
					mIt.setClass(currentActivity, objectActivity.getClass());
					mBundle.putLong("id", getZxgg_Bean().getId());
					// The ZXGG bean is sent twice: its id as a long under "id" and the whole bean
					// as a Serializable under "bean". Each getZxgg_Bean() call reads the same
					// stored reference.
					mBundle.putSerializable("bean", getZxgg_Bean());
					mBundle.putString("threadMark", "ZXGG");
					mIt.putExtras(mBundle);
					currentActivity.startActivity(mIt);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case 15:
			if(null != v)
			{
				try {
					Intent mIt = new Intent();
					// Unlike the other cases, these three extras go directly on the Intent, under
					// keys "jobTitle", "jobTanwei" and "job", rather than through a Bundle; they
					// land in the same extras map either way.
					mIt.putExtra("jobTitle", getNotice_bean().getAab004());
					mIt.putExtra("jobTanwei", getNotice_bean().getAce201());
					mIt.putExtra("job", getNotice_bean().getAcb21a());
					mIt.setClass(currentActivity, objectActivity.getClass());
					currentActivity.startActivity(mIt);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * 获取创建个人区账户使用的Bean
	 * */
	public GRQZ_Bean getGrqz_bean() {
		return grqz_bean;
	}

	public void setGrqz_bean(GRQZ_Bean grqz_bean) {
		// Setters only store the reference, and onClick reads these fields when the click happens,
		// so a later set replaces what the next click sends.
		this.grqz_bean = grqz_bean;
	}

	/**
	 * 获取创建企业区账户使用的Bean
	 * */
	public QYZP_Bean getQyzp_bean() {
		return qyzp_bean;
	}

	public void setQyzp_bean(QYZP_Bean qyzp_bean) {
		this.qyzp_bean = qyzp_bean;
	}
	/**
	 * 获取通知公告Bean
	 * */
	public NoticeAndNews_Bean getNotice_bean() {
		return notice_bean;
	}

	public void setNotice_bean(NoticeAndNews_Bean notice_bean) {
		this.notice_bean = notice_bean;
	}
	
	/**
	 * 获取社保常用Bean
	 * */
	public SBCX_account_bean getSbcx_Bean() {
		return sbcx_Bean;
	}

	public void setSbcx_Bean(SBCX_account_bean sbcx_Bean) {
		this.sbcx_Bean = sbcx_Bean;
	}
	
	public News_Bean getNews_Bean() {
		return news_Bean;
	}

	public void setNews_Bean(News_Bean news_Bean) {
		this.news_Bean = news_Bean;
	}

	/**
	 * 获取经验帖Bean
	 * */
	public JYET_Bean getCyet_Bean() {
		return cyet_Bean;
	}

	public void setCyet_Bean(JYET_Bean cyet_Bean) {
		this.cyet_Bean = cyet_Bean;
	}
	/**
	 * 获取政策、公告使用的Bean
	 * */
	public ZXGG_Bean getZxgg_Bean() {
		return zxgg_Bean;
	}

	public void setZxgg_Bean(ZXGG_Bean zxgg_Bean) {
		this.zxgg_Bean = zxgg_Bean;
	}
}
