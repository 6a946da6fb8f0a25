/*
 * Feeds an Android ListView with rows for one of several data sets, chosen by an integer mark that
 * each instance holds and that is also copied into Resource.ADAPTER_MARK. getCount, getItem and
 * getView switch on the same mark values (1 to 13 and 20) to pick one list and one private
 * builder. Each builder inflates a new row from its own layout and stores its views in static
 * holder fields. It then fills them from the bean at that position, showing null fields as empty
 * or fallback text, and often attaches a CustomerClickListener that carries the bean and a numeric
 * code. The typed lists arrive through setters, and some builders resolve short codes through
 * DictionaryManage_Dao.
 */
package com.library.framework.project.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.framework.R;
import com.library.framework.project.activity.CustomerWebView_Activity;
import com.library.framework.project.activity.GRQZ_Detail_Activity;
import com.library.framework.project.activity.MapActivity;
import com.library.framework.project.activity.QYZP_Detail_Activity;
import com.library.framework.project.activity.YBCX_Activity;
import com.library.framework.project.activity.YLCX_Activity;
import com.library.framework.project.activity.ZPH_Detail_Activity;
import com.library.framework.project.activity.ZPH_Job_Detail_Activity;
import com.library.framework.project.bean.GRQZ_Bean;
import com.library.framework.project.bean.JYET_Bean;
import com.library.framework.project.bean.MSYQ_Bean;
import com.library.framework.project.bean.News_Bean;
import com.library.framework.project.bean.NoticeAndNews_Bean;
import com.library.framework.project.bean.QYZP_Bean;
import com.library.framework.project.bean.SBCX_account_bean;
import com.library.framework.project.bean.SBCX_medical_bean;
import com.library.framework.project.bean.SBCX_social_bean;
import com.library.framework.project.bean.WDSQ_Bean;
import com.library.framework.project.bean.ZXGG_Bean;
import com.library.framework.project.customerview.Customer_Dialog;
import com.library.framework.project.dao.DictionaryManage_Dao;
import com.library.framework.project.service.DataLoad_Service;
import com.library.framework.project.util.Resource;
import com.library.framework.project.util.listeners.CustomerClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 主要实现ListView的Item的展现的自定义.
 */
@SuppressLint({"HandlerLeak","UseValueOf"})
public class Adapter_ListView extends BaseAdapter {

	// Reassigned from act.getLayoutInflater() at the start of every builder, so it only ever holds
	// the inflater from the most recent row build.
	private LayoutInflater inflater;

	private Activity act;

	// The field initializer copies the static value first; a constructor that takes a mark then
	// overwrites it. The recognised values are 1 to 13 and 20, and any other value makes getCount
	// return 0.
	private int mark = Resource.ADAPTER_MARK;

	// Target of the dialog rows (mark 1): a tapped row's string is written into this view.
	private TextView textView;

	// Strings shown in dialog mode; set only by the dialog constructor, and getCount reads its
	// size directly.
	private ArrayList<String> dialogDataList;

	// Shared by marks 2, 10 and 13, which show the same beans with three different layouts and
	// builders.
	private List<NoticeAndNews_Bean>  noticeAndNewsList;

	private List<JYET_Bean> cyetList;
	
	private List<WDSQ_Bean> wdsq_List;
	
	private List<MSYQ_Bean> msyq_List;

	private List<QYZP_Bean> qyzp_DataList;

	private List<GRQZ_Bean> grqz_DataList;

	private List<SBCX_account_bean> sbcxList;

	private List<SBCX_medical_bean> ybcxList;

	private List<SBCX_social_bean> ylcxList;

	// Dismissed after a dialog row with a non-null string is tapped.
	private Customer_Dialog dialog;
 
	private List<ZXGG_Bean> zxggList;
	
	private List<News_Bean> newsList;

	// Replaced with a new DictionaryManage_Dao at the start of each mark 3 and mark 4 row build.
	private DictionaryManage_Dao dictionaryDao;

	private List<Map<String, String>> dataList;

	// Example: passing mark 4 leaves both this.mark and Resource.ADAPTER_MARK at 4, so getView
	// routes every row to searchResult_QYZP_Adapter.
	public Adapter_ListView(Activity act, List<Map<String, String>> dataList,
			int mark) {
		this.act = act;
		this.dataList = dataList;
		// The row type is kept in this instance, taken when it is built. Marks 2 to 20 read lists
		// that only the setters fill, so the list for the chosen mark must be set before the
		// adapter is attached, or getCount throws on a null list.
		Resource.ADAPTER_MARK = this.mark = mark;
	}

	// Sets up dialog mode (mark 1). The view argument is cast to TextView here, so passing any
	// other view type throws ClassCastException when the adapter is built.
	public Adapter_ListView(Activity act, ArrayList<String> dataList,
			Customer_Dialog dialog, View view) {
		this.act = act;
		this.dialogDataList = dataList;
		this.dialog = dialog;
		this.textView = (TextView) view;
		Resource.ADAPTER_MARK = mark = 1;
	}

	// Marks 2, 10 and 13 all count noticeAndNewsList. A mark matching no case leaves count at 0,
	// so the ListView asks for no rows and getView's fallthrough is not reached.
	public int getCount() {
		int count = 0;
		switch (mark) {
		case 1:
			count = dialogDataList.size();
			break;
		case 2:
			count = noticeAndNewsList.size();
			break;
		case 3:
			count = grqz_DataList.size();
			break;
		case 4:
			count = qyzp_DataList.size();
			break;
		case 5:
			count = wdsq_List.size();
			break;
			
		case 6:
			count = msyq_List.size();
			break;
		case 7:
			count = sbcxList.size();
			break;
		case 8:
			count = ybcxList.size();
			break;
		case 9:
			count = ylcxList.size();
			break;
		case 10:
			count = noticeAndNewsList.size();
			break;
		case 11:
			count = cyetList.size();
			break;
		case 12:
			count = newsList.size();
			break;
		case 13:
			count = noticeAndNewsList.size();
			break;
		case 20:
			count = zxggList.size();
			break;
		}
		return count;
	}

	// Reads the same list that getCount measured for the mark, so positions below getCount are in
	// range. For an unmatched mark it returns null.
	public Object getItem(int position) {
		Object item = null;
		switch (mark) {
		case 1:
			item = dialogDataList.get(position);
			break;
		case 2:
			item = noticeAndNewsList.get(position);
			break;
		case 3:
			item = grqz_DataList.get(position);
			break;
		case 4:
			item = qyzp_DataList.get(position);
			break;
		case 5:
			
			item = wdsq_List.get(position);
			break;
		case 6:
			
			item = msyq_List.get(position);
			break;
		case 7:
			
			item = sbcxList.get(position);
			break;
		case 8:
			item = ybcxList.get(position);
			break;
		case 9:
			item = ylcxList.get(position);
			break;
		case 10:
			item = noticeAndNewsList.get(position);
			break;
		case 11:
			item = cyetList.get(position);
			break;
		case 12:
			item = newsList.get(position);
			break;
		case 13:
			item = noticeAndNewsList.get(position);
			break;
		case 20:
			item = zxggList.get(position);
			break;
		}
		return item;
	}

	// Every row reports id 0; nothing in this class reads item ids.
	public long getItemId(int position) {

		return 0;
	}

	// Every case discards convertView and returns a freshly inflated row, so recycled views are
	// never refilled. Each builder also reassigns the static holder fields, which therefore
	// describe only the row built last.
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		switch (mark) {
		case 1:
			view = alertDialog_Adapter(position);
			break;
		case 2:
			view = notice_Adapter(position);
			break;
		case 3:
			view = searchResult_GRQZ_Adapter(position);
			break;
		case 4:
			view = searchResult_QYZP_Adapter(position);
			break;
		case 5:
			view = searchResult_WDSQ_Adapter(position);
			break;
		case 6:
			view = searchResult_MSYQ_Adapter(position);
			break;
		case 7:
			view = searchResult_SBCX_YLCX_Adapter(position);
			break;
		case 8:
			view = searchResult_YBCX_Adapter(position);
			break;
		case 9:
			view = searchResult_YLCX_Adapter(position);
			break;
		case 10:
			view = grqz_Detail_Adapter(position);
			break;
		case 11:
			view = cyet_Adapter(position);
			break;
		case 12:
			view = news_Adapter_ForZCFG(position);
			break;
		case 13:
			view = notice_ZXGG_Adapter(position);
			break;
		case 20:
			view = zxgg_Adapter(position);
			break;
		}

		return view;
	}

	// Builds a mark 20 row with title, author, department code and date, and opens
	// CustomerWebView_Activity with code 14 when tapped.
	private View zxgg_Adapter(int position) {
		inflater = act.getLayoutInflater();
		View view = inflater.inflate(R.layout.listview_itemstyle_zxgg, null);
		List<ZXGG_Bean> dataList = getZxggList();

		ZXGG_Bean bean = new ZXGG_Bean();
		String title = "";
		String author = "";
		String departmentCode = "";
		String date = "";

		if (view != null) {
			ViewHolder_ListViewOfZXGG.listItem = (RelativeLayout) view
					.findViewById(R.id.listView_itemstyle_zxgg);
			ViewHolder_ListViewOfZXGG.title = (TextView) view
					.findViewById(R.id.title);
			ViewHolder_ListViewOfZXGG.author = (TextView) view
					.findViewById(R.id.author);
			ViewHolder_ListViewOfZXGG.departmentCode = (TextView) view
					.findViewById(R.id.departmentCode);
			ViewHolder_ListViewOfZXGG.date = (TextView) view
					.findViewById(R.id.date);

			if (dataList != null) {
				bean = zxggList.get(position);
				title = bean.getTitle() == null ? "" : bean.getTitle();
				author = bean.getAuthor() == null ? "" : bean.getAuthor();
				departmentCode = bean.getDepartmentCode() == null ? ""
						: bean.getDepartmentCode();
				// Formats the Date as a four-digit year, two-digit month and two-digit day joined
				// by hyphens. A null date shows as empty text.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				date = bean.getDate() == null ? ""
						: sdf.format(bean.getDate());

				// Titles over 40 characters keep their first 39 and gain six dots. For example, a
				// 50-character title becomes 39 + 6 = 45 characters, while a 40-character title is
				// shown whole.
				if (title.length() > 40) {
					title = title.substring(0, 39) + "......";
				}
				ViewHolder_ListViewOfZXGG.title.setText(title);
				ViewHolder_ListViewOfZXGG.author.setText(author);
				ViewHolder_ListViewOfZXGG.departmentCode
						.setText(departmentCode);
				ViewHolder_ListViewOfZXGG.date.setText(date);

				// The listener keeps this row's bean itself, so a tap still opens the right item
				// after later rows have overwritten the static holder fields.
				CustomerWebView_Activity customerWebView_Activity = new CustomerWebView_Activity();
				CustomerClickListener listener = new CustomerClickListener(act,
						customerWebView_Activity, 14);
				listener.setZxgg_Bean(bean);
				ViewHolder_ListViewOfZXGG.listItem.setOnClickListener(listener);
			}
		}

		return view;
	}
	
	// Builds a mark 1 row showing one string; tapping it copies the string into textView and
	// closes the dialog.
	private View alertDialog_Adapter(int position) {

		inflater = act.getLayoutInflater();
		View view = inflater.inflate(R.layout.dialog_listview_item, null);

		if (view != null) {
			ViewHolder_ListViewOfDialog.listItem = (LinearLayout) view
					.findViewById(R.id.listItem_linearLayout);
			ViewHolder_ListViewOfDialog.titleView = (TextView) view
					.findViewById(R.id.itemContent_textView);
			ViewHolder_ListViewOfDialog.img = (ImageButton) view
					.findViewById(R.id.itemImage_imageButton);

			ViewHolder_ListViewOfDialog.titleView
					.setText(dialogDataList.get(position));

			// Copied into a final local so the anonymous listener can capture the position it was
			// created for.
			final int selectedPosition = position;
			ViewHolder_ListViewOfDialog.listItem
					.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {

							// Reads the list at click time, not build time, so a list changed in
							// between yields the new string at that index. A null entry leaves
							// textView unchanged and keeps the dialog open.
							String str = dialogDataList.get(selectedPosition);
							if (str != null) {
								textView.setText(str);
								dialog.dismiss();
								
							}

						}
					});

		}

		return view;
	}

	// Builds a mark 2 row with a title plus start and end times, each prefixed by a fixed label.
	private View notice_Adapter(int position) {

		inflater = act.getLayoutInflater();
		View view = inflater.inflate(R.layout.listview_itemstyle_zph, null);
		List<NoticeAndNews_Bean> dataList = getNoticeAndNewsList();

		NoticeAndNews_Bean bean = new NoticeAndNews_Bean();
		String title = "";
		String endTime = "";
		String publicTime = "";

		if (view != null) {

			ViewHolder_ListViewOfNotice.title = (TextView) view
					.findViewById(R.id.title_textview);
			ViewHolder_ListViewOfNotice.publicTime = (TextView) view
					.findViewById(R.id.publictime_textview);

			ViewHolder_ListViewOfNotice.endTime = (TextView) view
					.findViewById(R.id.endtime_textview);

			ViewHolder_ListViewOfNotice.searchResult_Item = (RelativeLayout) view
					.findViewById(R.id.noticeandnews_item_layout);

			if (dataList != null) {
				bean = noticeAndNewsList.get(position);
				title = bean.getAcb331() == null ? "" : bean.getAcb331();

				publicTime = bean.getAcb333() == null ? "" : bean.getAcb333();
				// Only the text before the first space is shown. For example, "a b" gives "a", and
				// an empty string splits into one empty piece, so a null time shows just the
				// label.
				String[] SplitPublicTime = publicTime.split(" ");

				endTime = bean.getAcb334() == null ? "" : bean.getAcb334();
				String[] SplitendTime = endTime.split(" ");

				if (title.length() > 40) {
					title = title.substring(0, 39) + "......";
				}
				ViewHolder_ListViewOfNotice.title.setText(title);
				ViewHolder_ListViewOfNotice.publicTime
						.setText("开始时间：" + SplitPublicTime[0]);

				ViewHolder_ListViewOfNotice.endTime.setText("结束时间："
						+ SplitendTime[0]);

				// Code 11 with a ZPH_Detail_Activity instance; the same pair is used by
				// notice_ZXGG_Adapter, so marks 2 and 13 open the same kind of screen.
				ZPH_Detail_Activity zph_Detail_Activity = new ZPH_Detail_Activity();
				CustomerClickListener listener = new CustomerClickListener(act,
						zph_Detail_Activity, 11);
				listener.setNotice_bean(bean);
				ViewHolder_ListViewOfNotice.searchResult_Item
						.setOnClickListener(listener);
			}

		}

		return view;
	}

	// Builds a mark 13 row from the same beans as mark 2, but shows only the truncated title in
	// the news-style layout.
	private View notice_ZXGG_Adapter(int position) {

		inflater = act.getLayoutInflater();
		View view = inflater.inflate(
				R.layout.listview_itemstyle_newsstyle, null);
		List<NoticeAndNews_Bean> dataList = getNoticeAndNewsList();

		NoticeAndNews_Bean bean = new NoticeAndNews_Bean();
		String title = "";

		if (view != null) {

			ViewHolder_ListViewOfNotice.title = (TextView) view
					.findViewById(R.id.newsstyle_view);

			ViewHolder_ListViewOfNotice.searchResult_Item = (RelativeLayout) view
					.findViewById(R.id.noticeandzxgg_item_layout);

			if (dataList != null) {
				bean = noticeAndNewsList.get(position);
				title = bean.getAcb331() == null ? "" : bean.getAcb331();


				if (title.length() > 40) {
					title = title.substring(0, 39) + "......";
				}
				ViewHolder_ListViewOfNotice.title.setText(title);

				ZPH_Detail_Activity zph_Detail_Activity = new ZPH_Detail_Activity();
				CustomerClickListener listener = new CustomerClickListener(act,
						zph_Detail_Activity, 11);
				listener.setNotice_bean(bean);
				ViewHolder_ListViewOfNotice.searchResult_Item
						.setOnClickListener(listener);
			}

		}

		return view;
	}

	// Builds a mark 11 row showing only the bean's name, cut to 39 characters plus six dots when
	// over 40.
	private View cyet_Adapter(int position) {

		inflater = act.getLayoutInflater();
		View view = inflater.inflate(R.layout.listview_itemstyle_cyet, null);
		List<JYET_Bean> dataList = getCyetList();

		JYET_Bean bean = new JYET_Bean();
		String title = "";

		if (view != null) {

			// Reuses the notice holder's title and searchResult_Item fields rather than a holder
			// of its own.
			ViewHolder_ListViewOfNotice.title = (TextView) view
					.findViewById(R.id.cyet_title_textview);

			ViewHolder_ListViewOfNotice.searchResult_Item = (RelativeLayout) view
					.findViewById(R.id.cyet_item_layout);

			if (dataList != null) {
				bean = cyetList.get(position);
				title = bean.getName() == null ? "" : bean.getName();

				if (title.length() > 40) {
					title = title.substring(0, 39) + "......";
				}
				ViewHolder_ListViewOfNotice.title.setText(title);

				// Code 13 with a MapActivity instance; the bean is handed over through
				// setCyet_Bean.
				MapActivity meMapActivity = new MapActivity();
				CustomerClickListener listener = new CustomerClickListener(act,
						meMapActivity, 13);
				listener.setCyet_Bean(bean);
				ViewHolder_ListViewOfNotice.searchResult_Item
						.setOnClickListener(listener);
			}

		}

		return view;
	}

	
	// Builds a mark 12 row with a title and a date formatted as year-month-day; tapping it opens
	// CustomerWebView_Activity with code 12.
	private View news_Adapter_ForZCFG(int position) {

		inflater = act.getLayoutInflater();
		View view = inflater.inflate(R.layout.listview_itemstyle_tzgg, null);
		List<News_Bean> dataList = getNewsList();

		News_Bean bean = new News_Bean();
		String title = "";
		String publicTime = "";

		if (view != null) {

			ViewHolder_ListViewOfNews.title = (TextView) view
					.findViewById(R.id.title_textview);
			ViewHolder_ListViewOfNews.publicTime = (TextView) view
					.findViewById(R.id.publictime_textview);

			ViewHolder_ListViewOfNews.searchResult_Item = (RelativeLayout) view
					.findViewById(R.id.noticeandnews_item_layout);

			if (dataList != null) {
				bean = newsList.get(position);
				title = bean.getAst_title() == null ? "" : bean.getAst_title();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				publicTime = bean.getAst_date() == null ? "" : sdf.format(
						bean.getAst_date());

				if (title.length() > 40) {
					title = title.substring(0, 39) + "......";
				}
				ViewHolder_ListViewOfNews.title.setText(title);
				ViewHolder_ListViewOfNews.publicTime.setText(publicTime);

				CustomerWebView_Activity customerWebView_Activity = new CustomerWebView_Activity();
				CustomerClickListener listener = new CustomerClickListener(act,
						customerWebView_Activity, 12);
				listener.setNews_Bean(bean);
				ViewHolder_ListViewOfNews.searchResult_Item
						.setOnClickListener(listener);
			}

		}

		return view;
	}

	// Builds a mark 10 row from noticeAndNewsList, showing getAab004 as the title and getAce201 as
	// the booth; tapping it opens ZPH_Job_Detail_Activity with code 15.
	private View grqz_Detail_Adapter(int position) {

		inflater = act.getLayoutInflater();
		View view = inflater.inflate(R.layout.listview_itemstyle_company, null);
		List<NoticeAndNews_Bean> dataList = getNoticeAndNewsList();

		NoticeAndNews_Bean bean = new NoticeAndNews_Bean();
		String title = "";
		String publicTime = "";
		String booth = "";

		if (view != null) {

			ViewHolder_ListViewOfNotice_company.title = (TextView) view
					.findViewById(R.id.name_textview_company);
			ViewHolder_ListViewOfNotice_company.publicTime = (TextView) view
					.findViewById(R.id.recruit_textview);

			ViewHolder_ListViewOfNotice_company.booth = (TextView) view
					.findViewById(R.id.booth_textview_company);

			ViewHolder_ListViewOfNotice.searchResult_Item = (RelativeLayout) view
					.findViewById(R.id.noticeandnews_item_layout);

			if (dataList != null) {
				bean = noticeAndNewsList.get(position);
				title = bean.getAab004() == null ? "" : bean.getAab004();

				if (title.length() > 40) {
					title = title.substring(0, 39) + "......";
				}
				ViewHolder_ListViewOfNotice_company.title.setText(title);

				publicTime = bean.getAcb21a() == null ? "" : bean.getAcb21a();

				// Drops one trailing comma. For example, "A,B," has its last comma at index 3,
				// which equals length 4 minus 1, so it becomes "A,B"; "A,B" has its last comma at
				// 1, not 2, and stays as it is.
				int index = publicTime.lastIndexOf(",");
				if (index == publicTime.length() - 1) {
					publicTime = publicTime.substring(0,
							publicTime.length() - 1);
				}

				ViewHolder_ListViewOfNotice_company.publicTime
						.setText("");

				booth = bean.getAce201() == null ? "" : bean.getAce201();

				// The same trailing-comma trim as above is applied to the booth text before the
				// label is prefixed.
				index = booth.lastIndexOf(",");
				if (index == booth.length() - 1) {
					booth = booth.substring(0, booth.length() - 1);
				}
				ViewHolder_ListViewOfNotice_company.booth
						.setText("摊位号：" + booth);

				ZPH_Job_Detail_Activity zph_Job_Detail_Activity = new ZPH_Job_Detail_Activity();
				CustomerClickListener listener = new CustomerClickListener(act,
						zph_Job_Detail_Activity, 15);
				listener.setNotice_bean(bean);
				ViewHolder_ListViewOfNotice.searchResult_Item
						.setOnClickListener(listener);
			}

		}

		return view;
	}

	// Builds a mark 3 row; salary, education and the last field are turned from codes into names
	// through the dictionary before display.
	private View searchResult_GRQZ_Adapter(int position) {

		dictionaryDao = new DictionaryManage_Dao();

		inflater = act.getLayoutInflater();
		View view = inflater.inflate(R.layout.listview_itemstyle_grqz, null);
		List<GRQZ_Bean> dataList = getGrqz_DataList();

		GRQZ_Bean bean = new GRQZ_Bean();
		String gangwei = "";
		String renshu = "";
		String diqu = "";
		String gongsi = "";
		String yuexin = "";
		String xueli = "";
		String publicshtime = "";
		String shisu = "";

		if (view != null) {

			ViewHolder_ListViewOfGRQZ.select_CheckBox = (CheckBox) view
					.findViewById(R.id.select_checkbox);

			ViewHolder_ListViewOfGRQZ.gangwei_textview = (TextView) view
					.findViewById(R.id.gangwei_textview);

			ViewHolder_ListViewOfGRQZ.renshu_textview = (TextView) view
					.findViewById(R.id.renshu_textview);

			ViewHolder_ListViewOfGRQZ.diqu_textview = (TextView) view
					.findViewById(R.id.diqu_textview);

			ViewHolder_ListViewOfGRQZ.gongsi_textview = (TextView) view
					.findViewById(R.id.gongsi_textview);

			ViewHolder_ListViewOfGRQZ.yuexin_textview = (TextView) view
					.findViewById(R.id.yuexin_textview);

			ViewHolder_ListViewOfGRQZ.xueli_textview = (TextView) view
					.findViewById(R.id.xueli_textview);

			ViewHolder_ListViewOfGRQZ.publictime_textview = (TextView) view
					.findViewById(R.id.publictime_textview);

			ViewHolder_ListViewOfGRQZ.grqz_item_layout = (LinearLayout) view
					.findViewById(R.id.grqz_item_layout);

			if (dataList != null) {
				bean = grqz_DataList.get(position);
				gangwei = bean.getAcb21a() == null ? "" : bean.getAcb21a();

				// A count of zero or below shows "0"; otherwise the decimal value is shown, so 5
				// is displayed between the fixed prefix and suffix as "5".
				renshu = bean.getAcb21r() <= 0 ? "0" : new Long(bean.getAcb21r())
						.toString();

				diqu = bean.getBcb202() == null ? "" : bean.getBcb202();

				gongsi = bean.getAab004() == null ? "" : bean.getAab004();

				yuexin = bean.getAcb214() == null ? "" : bean.getAcb214();

				xueli = bean.getAac011() == null ? "" : bean.getAac011();

				publicshtime = bean.getAcc20f() == null ? "" : bean.getAcc20f();

				shisu = bean.getAcb228() == null ? "" : bean.getAcb228();
				bean.getId();

				if (yuexin.length() < 3) {// 当数据库中获取的代码字段数量小于3时，说明应该去字典里面查询编码所对应的文字

					yuexin = dictionaryDao.toGetNameByCode(yuexin, "2");
				}
				if (xueli.length() < 3) {
					xueli = dictionaryDao.toGetNameByCode(xueli, "1");
				}
				// Values longer than two characters keep only the part before the first space;
				// shorter ones are shown unchanged.
				if (publicshtime.length() > 2) {
					publicshtime = publicshtime.split(" ")[0];
				}
				if (shisu.length() > 2) {
					/*
					 * 因为根据毕业院校取到的就不是代码了，所以不需要再去字典查询，如果取到的是代码的话，才需要去字典中查询对应值
					 */

				} else {
					shisu = dictionaryDao.toGetNameByCode(shisu, "7");
				}

				// The bean is the list's own element, so the resolved names persist in it. The
				// detail screen sees them, and on a later rebuild a resolved name of three or more
				// characters skips the dictionary lookup.
				bean.setAcb214(yuexin);
				bean.setAac011(xueli);
				bean.setAcb228(shisu);

				ViewHolder_ListViewOfGRQZ.gangwei_textview
						.setText(gangwei);

				ViewHolder_ListViewOfGRQZ.renshu_textview.setText("诚聘"
						+ renshu + " 人");

				ViewHolder_ListViewOfGRQZ.diqu_textview.setText(diqu);

				ViewHolder_ListViewOfGRQZ.gongsi_textview
						.setText(gongsi);

				ViewHolder_ListViewOfGRQZ.yuexin_textview
						.setText(yuexin);

				ViewHolder_ListViewOfGRQZ.xueli_textview
						.setText(xueli);

				ViewHolder_ListViewOfGRQZ.publictime_textview
						.setText(publicshtime);

				// Code 3 with a GRQZ_Detail_Activity instance, carrying the bean with its codes
				// already replaced.
				GRQZ_Detail_Activity grqz_Detail_Activity = new GRQZ_Detail_Activity();
				CustomerClickListener listener = new CustomerClickListener(act,
						grqz_Detail_Activity, 3);
				listener.setGrqz_bean(bean);
				ViewHolder_ListViewOfGRQZ.grqz_item_layout
						.setOnClickListener(listener);
			}

		}

		return view;
	}

	// Builds a mark 4 row; the thresholds differ per field: salary and education are looked up
	// when under 3 characters, gender and marital fields when under 2.
	private View searchResult_QYZP_Adapter(int position) {

		dictionaryDao = new DictionaryManage_Dao();

		inflater = act.getLayoutInflater();
		View view = inflater.inflate(R.layout.listview_itemstyle_qyzp, null);
		List<QYZP_Bean> dataList = getQyzp_DataList();

		QYZP_Bean bean = new QYZP_Bean();
		String name = "";
		String xueli = "";
		String yuexin = "";
		String xingbie = "";
		String zhiwei = "";
		String hunyin = "";

		if (view != null) {

			ViewHolder_ListViewOfQYZP.select_CheckBox = (CheckBox) view
					.findViewById(R.id.select_checkbox);

			ViewHolder_ListViewOfQYZP.name_textview = (TextView) view
					.findViewById(R.id.name_textview);

			ViewHolder_ListViewOfQYZP.xueli_textview = (TextView) view
					.findViewById(R.id.xueli_textview);

			ViewHolder_ListViewOfQYZP.zhiwei_textview = (TextView) view
					.findViewById(R.id.zhiwei_textview);

			ViewHolder_ListViewOfQYZP.yuexin_textview = (TextView) view
					.findViewById(R.id.yuexin_textview);

			ViewHolder_ListViewOfQYZP.xingbie_textview = (TextView) view
					.findViewById(R.id.xingbie_textview);

			ViewHolder_ListViewOfQYZP.qyzp_item_layout = (LinearLayout) view
					.findViewById(R.id.qyzp_item_layout);

			if (dataList != null) {
				bean = qyzp_DataList.get(position);
				name = bean.getAac003() == null ? "" : bean.getAac003();

				xueli = bean.getAac011() == null ? "" : bean.getAac011();

				zhiwei = bean.getAca112() == null ? "" : bean.getAca112();

				yuexin = bean.getAcb214() == null ? "" : bean.getAcb214();

				xingbie = bean.getAac004() == null ? "" : bean.getAac004();

				hunyin = bean.getAac017() == null ? "" : bean.getAac017();

				// getId() must return a non-null value here, because the unboxing call throws
				// NullPointerException otherwise.
				bean.getId().longValue();

				if (yuexin.length() < 3) {// 长度小于3时是编码，需要去字典中查询对应的文字
					yuexin = dictionaryDao.toGetNameByCode(yuexin, "2");
				}
				if (xueli.length() < 3) {
					xueli = dictionaryDao.toGetNameByCode(xueli, "1");
				}
				if (xingbie.length() < 2) {
					xingbie = dictionaryDao.toGetNameByCode(xingbie, "4");
				}
				if (hunyin.length() < 2) {
					hunyin = dictionaryDao.toGetNameByCode(hunyin, "6");
				}

				// The resolved values are written back into the list's bean. hunyin has no view in
				// this row, so it reaches only the detail screen through the bean.
				bean.setAac011(xueli);
				bean.setAcb214(yuexin);
				bean.setAac004(xingbie);
				bean.setAac017(hunyin);

				ViewHolder_ListViewOfQYZP.name_textview.setText(name);

				ViewHolder_ListViewOfQYZP.xueli_textview.setText(xueli);

				ViewHolder_ListViewOfQYZP.zhiwei_textview.setText(zhiwei);

				ViewHolder_ListViewOfQYZP.yuexin_textview.setText(yuexin);

				ViewHolder_ListViewOfQYZP.xingbie_textview.setText(xingbie);

				// Code 5 with a QYZP_Detail_Activity instance.
				QYZP_Detail_Activity qyzp_Detail_Activity = new QYZP_Detail_Activity();
				CustomerClickListener listener = new CustomerClickListener(act,
						qyzp_Detail_Activity, 5);
				listener.setQyzp_bean(bean);
				ViewHolder_ListViewOfQYZP.qyzp_item_layout
						.setOnClickListener(listener);
			}

		}

		return view;
	}
	
	
	// Builds a mark 6 row; unlike the other builders, null fields show fixed failure messages
	// instead of empty text. The row also has read-state controls driven by getAcc22r.
	private View searchResult_MSYQ_Adapter(int position) {


		inflater = act.getLayoutInflater();
		View view = inflater.inflate(R.layout.listview_itemstyle_msyq, null);
		List<MSYQ_Bean> dataList = getMsyq_List();

		MSYQ_Bean bean = new MSYQ_Bean();
		String gangwei = "";
		String phone = "";
		String gongsi = "";
		String didian = "";
		String date = "";
		long id=-1L;
		String state="";
		if (view != null) {

			ViewHolder_ListViewOfMSYQ.gangwei_textview = (TextView) view
					.findViewById(R.id.gangwei_textview);

			ViewHolder_ListViewOfMSYQ.phone_textview = (TextView) view
					.findViewById(R.id.phone_textview);

			ViewHolder_ListViewOfMSYQ.gongsi_textview = (TextView) view
					.findViewById(R.id.gongsi_textview);

			ViewHolder_ListViewOfMSYQ.didian_textview = (TextView) view
					.findViewById(R.id.didian_textview);

			ViewHolder_ListViewOfMSYQ.date_textview = (TextView) view
					.findViewById(R.id.date_textview);
			
			final Button noRead=(Button)view.findViewById(R.id.noRead);
			final ProgressBar isSending=(ProgressBar)view.findViewById(R.id.isSending);
			final TextView hasRead=(TextView)view.findViewById(R.id.hasRead);

			
			
			
			if (dataList != null) {
				bean = msyq_List.get(position);
				// A null id becomes -1, which is then what the background request would send.
				id=bean.getId()==null ? -1L : bean.getId();
				state=bean.getAcc22r() == null ? "状态值获取失败" : bean.getAcc22r();
				gangwei = bean.getAca112() == null ? "岗位名称获取失败" : bean.getAca112();
				phone = bean.getAcc22q() == null ? "联系方式获取失败" : bean.getAcc22q();
				gongsi = bean.getAab004() == null ? "公司名称获取失败" : bean.getAab004();
				didian = bean.getAcc22n() == null ? "面试地点信息获取失败" : bean.getAcc22n();
				date = bean.getAcc22m() == null ? "" : bean.getAcc22m();

				// A date of two characters or fewer shows a failure message; a longer one keeps
				// the text before the first space.
				if (date == null || date.length()<=2) {
					date ="日期获取失败" ;
				}else{
					date=date.split(" ")[0];
				}
				
				System.out.println(id+","+gangwei+","+state);
				ViewHolder_ListViewOfMSYQ.gangwei_textview.setText(gangwei);

				ViewHolder_ListViewOfMSYQ.phone_textview.setText(phone);

				ViewHolder_ListViewOfMSYQ.gongsi_textview.setText(gongsi);

				ViewHolder_ListViewOfMSYQ.didian_textview.setText(didian);

				ViewHolder_ListViewOfMSYQ.date_textview.setText(date);
				
			// State "01" shows only the noRead button and "02" shows only the hasRead text. Any
			// other non-empty state, including the failure message substituted for null, leaves
			// the layout's default visibility.
			if(state!=null&&state.length()>0){
				if("01".equals(state)){
					noRead.setVisibility(View.VISIBLE);
					isSending.setVisibility(View.INVISIBLE);
					hasRead.setVisibility(View.INVISIBLE);
					
	    			final long msgId=id;
					// A tap switches the row to the read look at once and starts MSYQThread,
					// without waiting for the request's outcome.
					noRead.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							noRead.setVisibility(View.INVISIBLE);
							hasRead.setVisibility(View.VISIBLE);
							new MSYQThread(msgId).start();
						}
					});
				}else if("02".equals(state)){
					noRead.setVisibility(View.INVISIBLE);
					isSending.setVisibility(View.INVISIBLE);
					hasRead.setVisibility(View.VISIBLE);
				}
			}
				
			}

		}

		return view;
	}
	
	
	
	// Builds a mark 5 row with job, company and date; the date follows the same two-character rule
	// as mark 6 rows.
	private View searchResult_WDSQ_Adapter(int position) {

		inflater = act.getLayoutInflater();
		View view = inflater.inflate(R.layout.listview_itemstyle_wdsq, null);
		List<WDSQ_Bean> dataList = getWdsq_List();

		WDSQ_Bean bean = new WDSQ_Bean();
		String gangwei = "";
		String gongsi = "";
		String date = "";
		int dongjieState = -1;

		if (view != null) {

			ViewHolder_ListViewOfWDSQ.gangwei_textview = (TextView) view
					.findViewById(R.id.gangwei_textview);

			ViewHolder_ListViewOfWDSQ.gongsi_textview = (TextView) view
					.findViewById(R.id.gongsi_textview);

			ViewHolder_ListViewOfWDSQ.date_textview = (TextView) view
					.findViewById(R.id.date_textview);

			ViewHolder_ListViewOfWDSQ.dongjie_state_textview = (ImageView) view
					.findViewById(R.id.dongjie_state_textview);

			ViewHolder_ListViewOfWDSQ.wdsq_item_layout = (LinearLayout) view
					.findViewById(R.id.wdsq_item_layout);

			if (dataList != null) {
				bean = dataList.get(position);
				gangwei = bean.getAcb21a() == null ? "岗位名称获取失败" : bean.getAcb21a();

				date = bean.getAcc22e() == null ? "" : bean.getAcc22e();

				if(date == null || date.length()<=2){
					date ="日期获取失败" ;
				}else{
					date=date.split(" ")[0];
				}
				
				gongsi = bean.getAab004() == null ? "公司名称获取失败" : bean.getAab004();


				// A null value gives -1. Only a value of 2 makes the image visible below, and
				// every other value leaves the layout's default.
				dongjieState = bean.getAcb208() == null ? -1 : new Integer(
						bean.getAcb208()).intValue();// 冻结状态，取不到时为-1

				ViewHolder_ListViewOfWDSQ.gangwei_textview.setText(gangwei);
				ViewHolder_ListViewOfWDSQ.date_textview.setText(date);
				ViewHolder_ListViewOfWDSQ.gongsi_textview.setText(gongsi);
				

				if (dongjieState == 2) {

					ViewHolder_ListViewOfWDSQ.dongjie_state_textview
							.setVisibility(View.VISIBLE);

				} 

			}

		}

		return view;
	}

	// Builds a mark 7 row; whether it is clickable depends on the static Resource.SBCX_MARK at
	// build time.
	@SuppressLint("SimpleDateFormat")
	private View searchResult_SBCX_YLCX_Adapter(int position) {

		inflater = act.getLayoutInflater();
		View view = inflater.inflate(R.layout.listview_itemstyle_sbcx, null);
		List<SBCX_account_bean> dataList = getSbcxList();

		SBCX_account_bean bean = new SBCX_account_bean();
		String name = "";
		String sfzh = "";
		String grbh = "";
		String gzsj = "";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		if (view != null) {

			ViewHolder_ListViewOfSBCX.name_textview = (TextView) view
					.findViewById(R.id.name_textview);

			ViewHolder_ListViewOfSBCX.sfzh_textview = (TextView) view
					.findViewById(R.id.sfzh_textview);

			ViewHolder_ListViewOfSBCX.grbh_textview = (TextView) view
					.findViewById(R.id.grbh_textview);

			ViewHolder_ListViewOfSBCX.gzsj_textview = (TextView) view
					.findViewById(R.id.gzsj_textview);

			ViewHolder_ListViewOfSBCX.sbcx_item_layout = (RelativeLayout) view
					.findViewById(R.id.sbcx_item_layout);

			if (dataList != null) {
				bean = dataList.get(position);
				name = bean.getAac003() == null ? "" : bean.getAac003();

				sfzh = bean.getAac002() == null ? "" : bean.getAac002();

				grbh = bean.getAac001() == null ? "" : bean.getAac001();

				// A missing date falls back to the current time, so the row shows the day on which
				// it was built.
				Date date = bean.getAac007() != null ? bean.getAac007()
						: new Date();

				gzsj = sdf.format(date);

				ViewHolder_ListViewOfSBCX.name_textview.setText(name);

				ViewHolder_ListViewOfSBCX.sfzh_textview.setText(sfzh);

				ViewHolder_ListViewOfSBCX.grbh_textview.setText(grbh);

				ViewHolder_ListViewOfSBCX.gzsj_textview.setText(gzsj);
				CustomerClickListener listener = null;

				// "ybcx" opens YBCX_Activity and "ylcx" opens YLCX_Activity, both with code 10.
				// Any other value, or null, leaves the row without a click listener.
				if (Resource.SBCX_MARK != null
						&& "ybcx".equals(Resource.SBCX_MARK)) {
					listener = new CustomerClickListener(act,
							new YBCX_Activity(), 10);
					listener.setSbcx_Bean(bean);
				} else if (Resource.SBCX_MARK != null
						&& "ylcx".equals(Resource.SBCX_MARK)) {
					listener = new CustomerClickListener(act,
							new YLCX_Activity(), 10);
					listener.setSbcx_Bean(bean);
				}
				if (listener != null) {
					ViewHolder_ListViewOfSBCX.sbcx_item_layout
							.setOnClickListener(listener);
				}

			}

		}

		return view;
	}

	// Builds a mark 8 row of three text fields with no click handling.
	private View searchResult_YBCX_Adapter(int position) {

		inflater = act.getLayoutInflater();
		View view = inflater.inflate(R.layout.listview_itemstyle_ybcx, null);
		List<SBCX_medical_bean> dataList = getYbcxList();

		SBCX_medical_bean bean = new SBCX_medical_bean();
		String data1 = "";
		String data2 = "";
		String data3 = "";

		if (view != null) {

			ViewHolder_ListViewOfYBCX.ybcx_data_1 = (TextView) view
					.findViewById(R.id.ybcx_data_1);

			ViewHolder_ListViewOfYBCX.ybcx_data_2 = (TextView) view
					.findViewById(R.id.ybcx_data_2);

			ViewHolder_ListViewOfYBCX.ybcx_data_3 = (TextView) view
					.findViewById(R.id.ybcx_data_3);

			ViewHolder_ListViewOfYBCX.ybcx_item_layout = (LinearLayout) view
					.findViewById(R.id.ybcx_item_layout);

			if (dataList != null) {
				bean = dataList.get(position);
				data1 = bean.getZfDate() == null ? "" : bean.getZfDate();

				data2 = bean.getZfJg() == null ? "" : bean.getZfJg();

				data3 = bean.getZhje() == null ? "" : bean.getZhje();

				ViewHolder_ListViewOfYBCX.ybcx_data_1.setText(data1);

				ViewHolder_ListViewOfYBCX.ybcx_data_2.setText(data2);

				ViewHolder_ListViewOfYBCX.ybcx_data_3.setText(data3);

				// Rows at positions 0, 2, 4 and so on get the huise colour. Because every row is
				// freshly inflated, odd rows keep the layout default and never inherit the colour.
				if (position % 2 == 0) {

					ViewHolder_ListViewOfYBCX.ybcx_item_layout
							.setBackgroundColor(act.getResources().getColor(R.color.huise));
				}
			}

		}

		return view;
	}

	// Builds a mark 9 row of four text fields, striped like the mark 8 rows, with no click
	// handling.
	@SuppressLint("ResourceAsColor")
	private View searchResult_YLCX_Adapter(int position) {

		inflater = act.getLayoutInflater();
		View view = inflater.inflate(R.layout.listview_itemstyle_ylyb, null);
		List<SBCX_social_bean> dataList = getYlcxList();

		SBCX_social_bean bean = new SBCX_social_bean();
		String data1 = "";
		String data2 = "";
		String data3 = "";
		String data4 = "";

		if (view != null) {

			ViewHolder_ListViewOfYBYL.ylcx_data_1 = (TextView) view
					.findViewById(R.id.ylcx_data_1);

			ViewHolder_ListViewOfYBYL.ylcx_data_2 = (TextView) view
					.findViewById(R.id.ylcx_data_2);

			ViewHolder_ListViewOfYBYL.ylcx_data_3 = (TextView) view
					.findViewById(R.id.ylcx_data_3);

			ViewHolder_ListViewOfYBYL.ylcx_data_4 = (TextView) view
					.findViewById(R.id.ylcx_data_4);

			ViewHolder_ListViewOfYBYL.ybyl_item_layout = (LinearLayout) view
					.findViewById(R.id.ybyl_item_layout);

			if (dataList != null) {
				bean = dataList.get(position);
				data1 = bean.getAae140() == null ? "" : bean.getAae140();

				data2 = String.valueOf(bean.getCompute_00()) == null ? "" : String.valueOf(bean.getCompute_00());
				if(data2 == null || data2.length()<=1){
					data2 ="获取月份失败" ;
				}else{
					// split takes a regular expression, so the dot is escaped; a bare "." would
					// match every character. For example, "12.0" becomes "12", while text of one
					// character or less shows a failure message instead.
					data2=data2.split("\\.")[0];
				}
				
				data3 = bean.getAae210() == null ? "" : bean.getAae210();

				// Shown exactly as String.valueOf renders it, with no trimming.
				data4 = String.valueOf(bean.getCompute_01()) == null ? "" : String.valueOf(bean.getCompute_01());

				ViewHolder_ListViewOfYBYL.ylcx_data_1.setText(data1);

				ViewHolder_ListViewOfYBYL.ylcx_data_2.setText(data2);

				ViewHolder_ListViewOfYBYL.ylcx_data_3.setText(data3);

				ViewHolder_ListViewOfYBYL.ylcx_data_4.setText(data4);

				if (position % 2 == 0) {

					ViewHolder_ListViewOfYBYL.ybyl_item_layout
							.setBackgroundColor(act.getResources().getColor(R.color.huise));
				}
			}

		}

		return view;
	}

	public Activity getAct() {
		return act;
	}

	public int getMark() {
		return mark;
	}

	// Changes only this instance's mark; Resource.ADAPTER_MARK keeps whatever value it last held.
	public void setMark(int mark) {
		this.mark = mark;
	}

	public void setAct(Activity act) {
		this.act = act;
	}

	public List<GRQZ_Bean> getGrqz_DataList() {
		return grqz_DataList;
	}

	// Like the other list setters, this only stores the reference; the list for the current mark
	// must be set before the ListView asks for rows.
	public void setGrqz_DataList(List<GRQZ_Bean> grqz_DataList) {
		this.grqz_DataList = grqz_DataList;
	}

	public List<QYZP_Bean> getQyzp_DataList() {
		return qyzp_DataList;
	}

	public void setQyzp_DataList(List<QYZP_Bean> qyzp_DataList) {
		this.qyzp_DataList = qyzp_DataList;
	}

	// This constructor sets no list and does not touch Resource.ADAPTER_MARK, so the adapter
	// keeps the mark stored last before it was built.
	public Adapter_ListView() {

	}

	// 个人求职
	private static class ViewHolder_ListViewOfGRQZ {

		/**
		 * These static fields are one set shared by every adapter and row. They are read only
		 * inside the same builder call that assigns them, before the next row overwrites them.
		 */
		public static CheckBox select_CheckBox;
		public static TextView gangwei_textview;
		public static TextView renshu_textview;
		public static TextView diqu_textview;
		public static TextView gongsi_textview;
		public static TextView yuexin_textview;
		public static TextView xueli_textview;
		public static TextView publictime_textview;
		public static LinearLayout grqz_item_layout;

	}

	public List<WDSQ_Bean> getWdsq_List() {
		return wdsq_List;
	}

	public void setWdsq_List(List<WDSQ_Bean> wdsq_List) {
		this.wdsq_List = wdsq_List;
	}

	public List<MSYQ_Bean> getMsyq_List() {
		return msyq_List;
	}

	public void setMsyq_List(List<MSYQ_Bean> msyq_List) {
		this.msyq_List = msyq_List;
	}


	// 我的申请
	private static class ViewHolder_ListViewOfQYZP {

		/**
		 * Filled by the mark 4 builder; select_CheckBox is looked up but not changed.
		 */
		public static CheckBox select_CheckBox;
		public static TextView name_textview;
		public static TextView xueli_textview;
		public static TextView zhiwei_textview;
		public static TextView yuexin_textview;
		public static TextView xingbie_textview;
		public static LinearLayout qyzp_item_layout;

	}

	// Static holder for mark 5 rows; dongjie_state_textview holds an ImageView despite its name.
	private static class ViewHolder_ListViewOfWDSQ {

		public static TextView gangwei_textview;
		public static TextView gongsi_textview;
		public static TextView date_textview;
		public static ImageView dongjie_state_textview;
		public static LinearLayout wdsq_item_layout;

	}
	
	
	// A non-static inner thread that reports one mark 6 row as read, started from that row's
	// button.
	public class MSYQThread extends Thread{
		
		private long id;
    	public MSYQThread(long id) {
			this.id=id;
		}
    	
    	
		@Override
		public void run() {
			// Runs on this thread, so the click handler returns without waiting. The id is sent as
			// its decimal string, for example 42 as "42" and a missing id as "-1".
			DataLoad_Service service = new DataLoad_Service();
			service.sendMSYQHasRead(String.valueOf(id));
		}
    }

	// 对话框
	private static class ViewHolder_ListViewOfDialog {

		/**
		 * Filled by the mark 1 builder; img is looked up but not set.
		 */
		public static TextView titleView;
		public static ImageButton img;
		public static LinearLayout listItem;

	}

	public List<JYET_Bean> getCyetList() {
		return cyetList;
	}

	// The lower-case name differs from the getter's casing; callers must use this exact name.
	public void setcyetList(List<JYET_Bean> cyetList) {
		this.cyetList = cyetList;
	}

	public List<NoticeAndNews_Bean> getNoticeAndNewsList() {
		return noticeAndNewsList;
	}

	public void setNoticeAndNewsList(
			List<NoticeAndNews_Bean> noticeAndNewsList) {
		this.noticeAndNewsList = noticeAndNewsList;
	}

	// 公告通知
	private static class ViewHolder_ListViewOfNotice {

		/**
		 * Written by the marks 2, 10, 11 and 13 builders; endTime and publicTime are set only by
		 * the mark 2 builder.
		 */
		public static TextView title;
		public static TextView publicTime;
		public static TextView endTime;
		public static RelativeLayout searchResult_Item;

	}

	// 新闻
	private static class ViewHolder_ListViewOfNews {

		/**
		 * Used only by the mark 12 builder.
		 */
		public static TextView title;
		public static TextView publicTime;
		public static RelativeLayout searchResult_Item;

	}

	// The static fields title, publicTime, endTime and searchResult_Item are inherited, so naming
	// them through this class reads and writes the same fields as ViewHolder_ListViewOfNotice.
	// Only booth belongs to this class.
	private static class ViewHolder_ListViewOfNotice_company extends ViewHolder_ListViewOfNotice {// 继承，单纯的为了多定义一个变量

		/**
		 * Set only by the mark 10 builder and then shown with a fixed label.
		 */
		public static TextView booth;

	}
	
	// Filled by the mark 6 builder; msyq_item_layout is never assigned there.
	private static class ViewHolder_ListViewOfMSYQ {

		public static TextView gangwei_textview;
		public static TextView phone_textview;
		public static TextView gongsi_textview;
		public static TextView didian_textview;
		public static TextView date_textview;
		public static LinearLayout msyq_item_layout;

	}

	// 社保查询
	private static class ViewHolder_ListViewOfSBCX {

		/**
		 * Filled by the mark 7 builder; sbcx_item_layout receives the click listener when one is
		 * chosen.
		 */
		public static TextView name_textview;
		public static TextView sfzh_textview;
		public static TextView grbh_textview;
		public static TextView gzsj_textview;
		public static RelativeLayout sbcx_item_layout;

	}

	// 医保查询
	private static class ViewHolder_ListViewOfYBCX {

		/**
		 * Filled by the mark 8 builder; ybcx_item_layout receives the stripe colour.
		 */
		public static TextView ybcx_data_1;
		public static TextView ybcx_data_2;
		public static TextView ybcx_data_3;
		public static LinearLayout ybcx_item_layout;

	}

	private static class ViewHolder_ListViewOfYBYL {// 用来存放医保养老的视图

		/**
		 * Filled by the mark 9 builder; ybyl_item_layout receives the stripe colour.
		 */
		public static TextView ylcx_data_1;
		public static TextView ylcx_data_2;
		public static TextView ylcx_data_3;
		public static TextView ylcx_data_4;
		public static LinearLayout ybyl_item_layout;

	}

	public List<SBCX_account_bean> getSbcxList() {
		return sbcxList;
	}

	// Feeds mark 7; the click target of those rows also depends on Resource.SBCX_MARK.
	public void setSbcxList(List<SBCX_account_bean> sbcxList) {
		this.sbcxList = sbcxList;
	}

	public List<SBCX_medical_bean> getYbcxList() {
		return ybcxList;
	}

	public void setYbcxList(List<SBCX_medical_bean> ybcxList) {
		this.ybcxList = ybcxList;
	}

	public List<SBCX_social_bean> getYlcxList() {
		return ylcxList;
	}

	public void setYlcxList(List<SBCX_social_bean> ylcxList) {
		this.ylcxList = ylcxList;
	}

	public List<ZXGG_Bean> getZxggList() {
		return zxggList;
	}

	// Feeds mark 20 rows.
	public void setZxggList(List<ZXGG_Bean> zxggList) {
		this.zxggList = zxggList;
	}

	// 最新公告
	private static class ViewHolder_ListViewOfZXGG {

		/**
		 * Filled by the mark 20 builder; listItem receives the click listener.
		 */
		public static TextView title;
		public static TextView author;
		public static TextView departmentCode;
		public static TextView date;
		public static RelativeLayout listItem;

	}

	public List<News_Bean> getNewsList() {
		return newsList;
	}

	// Feeds mark 12 rows.
	public void setNewsList(List<News_Bean> newsList) {
		this.newsList = newsList;
	}

}
