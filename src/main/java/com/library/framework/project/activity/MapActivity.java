/*
 * Shows a Baidu map and marks organizations that fall inside the visible area, loading them page
 * by page in the background. On map load, the screen's lower-left and upper-right corners are
 * projected to coordinates, and handler message 2 builds a query from them. A worker thread runs
 * the service and posts the list back as message 1; the handler then stores it, shows how many
 * remain, advances the page and draws markers. A zoom or center change recomputes the corners and
 * resets paging, and the next tap on the "more" button queries the new area through message 0.
 * When the Intent carries a "cyet" bean, the map starts centered on that one organization.
 */
package com.library.framework.project.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.library.framework.R;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.bean.JYET_Bean;
import com.library.framework.project.service.DataLoad_Service;
import com.library.framework.project.util.Resource;

import java.util.ArrayList;
import java.util.List;

//实现相应的监听器
@SuppressLint({ "HandlerLeak", "UseValueOf" })
public class MapActivity extends BaseActivity implements BaiduMap.OnMarkerClickListener,View.OnClickListener{
	// These corners become the query bounds. The zoom and center are compared in
	// onMapStatusChangeFinish to tell whether the view actually moved.
	private LatLng zuoXiaJiao;//地图的左下角坐标点
	private LatLng youShangJiao;//地图的右上角坐标点
	private float currentZoom;//地图当前缩拾级别
	private LatLng center;//地图中心点位置
	private Message msg;
	private ProgressBar progress;//等待圆环
	private Button findmore;//点击查询更多机构
	private TextView friendynotice;//友情提示
	private RelativeLayout bottom;//底部提示栏
	// Starts at 1 and is reset to 1 whenever the view changes. It is incremented after each
	// non-empty result.
	private int page;//查询本屏界面坐标时记录查询的页数
	private Button searchButton;//搜索按钮
	private Intent mIntent;
	
	// 地图相关
	private MapView mMapView = null;
	private BaiduMap mBaidumap;
	private BaiduMapOptions mBaidumapOption;
	// A single icon instance is reused for every marker that is added.
	private BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);//创建Marker定位图标
	private LatLng maplatLng = null;
	private OverlayOptions mapoverlayOptions = null;
	private Marker mapmarker = null;
	// Each non-empty page replaces this list rather than appending to it, but markers from earlier
	// pages stay on the map.
	private List<JYET_Bean> maps;//地图加载完成后后台查询出来的数据列表
	private View view;//地图弹出信息框的布局
	private JYET_Bean extraCyet_Bean;//如果是有定位坐标的话用这个Bean进行传值
	private InfoWindow mInfoWindow;//在地图弹出信息框
	// When this is non-null, intiView centers the map on the bean read from it instead of on the
	// default point.
	private Bundle seletedBundle;//从PF中心点过来Bundle里面的值需要加载
	private DataLoad_Service service;//服务类
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Starts with page 1 and an empty total, the same reset that is applied when the view
		// moves.
		setPage(1);
		Resource.setEtu_TotalCount("");
		seletedBundle=getIntent().getExtras();//接受Intent
		if(seletedBundle!=null)	
			extraCyet_Bean=(JYET_Bean) seletedBundle.getSerializable("cyet");
		setContentView(R.layout.activity_map);
		// The popup layout is inflated once and reused for every info window; onMarkerClick
		// rewrites its text views on each tap.
		view =LayoutInflater.from(this).inflate(R.layout.map_activity_popview, null);
		service=new DataLoad_Service();//初始化服务类
		mBaidumapOption=new BaiduMapOptions();
		mBaidumapOption.scaleControlEnabled(true);//设置比例尺为启用
		mBaidumapOption.compassEnabled(true);//设置罗盘为启用
		mMapView = new MapView(this, mBaidumapOption); 
		mMapView = (MapView) findViewById(R.id.bmapView); 
		// 初始化地图
		mBaidumap= mMapView.getMap();
		// Must run after mBaidumap is obtained, because it sets the initial map status through it.
		intiView();//显示控件初始化
		mBaidumap.setOnMarkerClickListener(this);//为地图添加Marker点击事件
		mBaidumap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {//设置地图加载完毕回调事件
			@Override
			public void onMapLoaded() {
				// 获取地图当前的缩放级别
				setCurrentZoom(mBaidumap.getMapStatus().zoom);
				System.out.println("地图初始加载获取的坐标点");
				setCenter(mBaidumap.getMapStatus().target);
				// The corners must be stored before message 2 is sent, because the handler reads
				// them to build the query.
				getZuoBiao();//获取坐标
				//地图加载完毕执行
				msg=Message.obtain(mHandler, 2);//查询本屏幕内的创业机构坐标
				mHandler.sendMessage(msg);
			}
		});
		mBaidumap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
			@Override
			public void onMapStatusChangeStart(MapStatus arg0) {
			}
			@Override
			public void onMapStatusChangeFinish(MapStatus status) {
				//onMapStatusChange拿到的是屏幕中间的位置，所以通过mBaidumap.getProjection()投影拿到左右角的的位置
				float changeZoom=status.zoom;
				// 每次更改完地图状态后重新获取地图左下角和右上角的坐标
				if(changeZoom!=getCurrentZoom()){
					Log.i("地图缩放级别改变后修改地图左上角和右下角坐标",getCurrentZoom()+"");
					getZuoBiao();//获取坐标
					setCurrentZoom(changeZoom);//获取地图  当的缩放级别
					setPage(1);//将加载的页数设置为第一页下次进入此方法时查询的是一页
					Resource.setEtu_TotalCount("");//本次查询的结果都不为0时设置为""的时候服务类里面的方法才会第一次查询总条数
					// Hidden because its remaining count belongs to the previous view.
					bottom.setVisibility(View.GONE);
				}
				//中心点改变时重新获取坐标并从第一页开始查询
				else if (!getCenter().equals(status.target)) {
					Log.i("地图操作中心点改变",status.target.latitude+"   "+status.target.longitude);
					getZuoBiao();//获取坐标
					setCenter(status.target);
					setPage(1);
					Resource.setEtu_TotalCount("");//本次查询的结果都不为0时设置为""的时候服务类里面的方法才会第一次查询总条数
					bottom.setVisibility(View.GONE);
				}
			}
			@Override
			public void onMapStatusChange(MapStatus arg0) {
			}
		});

	}
/**
 * 拿到当前地图的左下角和右上角的坐标
 * 
 */
private void getZuoBiao() {
	try {
		// Projects two screen points: top-right at (width, 0) and bottom-left at (0, height −
		// statusBarHeight − 50). For example, a 1080×1920 display with a 72-pixel status bar gives
		// (0, 1798). Any exception is only logged, so the previous corners remain.
		Display mDisplay = getWindowManager().getDefaultDisplay();
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = frame.top;
		int widthPixels = mDisplay.getWidth();//得到屏幕宽度
		int heightPixels= mDisplay.getHeight();//得到屏幕高度
		Point mRightPoint=new Point(widthPixels,0);
		Point mLeftPoing=new Point(0,heightPixels-(statusBarHeight+50));
		Projection mProjection = mBaidumap.getProjection();
		setZuoXiaJiao(mProjection.fromScreenLocation(mLeftPoing));
		setYouShangJiao(mProjection.fromScreenLocation(mRightPoint));
		Log.i("右上角坐标点 ：","纬度："+getYouShangJiao().latitude+"  经度："+getYouShangJiao().longitude);
		Log.i("左下角坐标点 ：","纬度："+getZuoXiaJiao().latitude+"   经度："+getZuoXiaJiao().longitude);
	} catch (Exception e) {
		e.printStackTrace();
	}
}
	// 进行一系列基本的控件的初始化
	public void intiView() {
		findmore=(Button) findViewById(R.id.findmore);//点击查询更多机构
		findmore.setOnClickListener(this);
		progress=(ProgressBar) findViewById(R.id.progress);//等待圆环
		friendynotice=(TextView) findViewById(R.id.friendynotice);//友情提示
		bottom=(RelativeLayout) findViewById(R.id.bottom);//底部提示栏
		// Without extras, the map opens on the fixed default point at zoom 13. With extras, it
		// opens on the passed organization at zoom 17 and marks it.
		if(seletedBundle==null){//Bundles为空时因为PF中心点和机构页面也有可能使用这个类显示地图，所以多做了个判断
			// 初始化地图实体
		LatLng cenpt = new LatLng(33.960777, 116.804913); // 默认的定点这里获取的是安徽省太和县 33.960777,116.804913
		
		searchButton = (Button) findViewById(R.id.cyet_search_map_button);
		searchButton.setOnClickListener(this);// 设置监听器
		// 定义地图状态
		MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(13).build();
		MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);// 定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
		mBaidumap.setMapStatus(mMapStatusUpdate);// 改变地图状态
		}else{
			// 初始化地图实体,以传入机构的坐标为中心点
			LatLng cenpt = new LatLng(extraCyet_Bean.getLat(), extraCyet_Bean.getLng());
			searchButton = (Button) findViewById(R.id.cyet_search_map_button);
			searchButton.setOnClickListener(this);// 设置监听器
			// 定义地图状态
			MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(17).build();
			MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);// 定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
			mBaidumap.setMapStatus(mMapStatusUpdate);// 改变地图状态
			// The marker carries the bean in its extra bundle, so onMarkerClick can show its
			// details.
			toMarkOnePlace();//标记一个地方
		}
	}

/**
 * 地图初始加载后与地图移动后点击Marker事件的处理
 */
	// 响应Marker区域点击事件
	@Override
	public boolean onMarkerClick(Marker marker) {
		// Relies on every marker having a bundle with a "cyet" key, which both toMarkMap and
		// toMarkOnePlace set.
		JYET_Bean info = ((JYET_Bean) marker.getExtraInfo().get("cyet"));
		TextView titletx=(TextView) view.findViewById(R.id.map_title_textView);
		TextView contenttx=(TextView) view.findViewById(R.id.map_content_textView);
		LatLng ll = marker.getPosition();
		// Recenters on the tapped marker and refreshes the stored corners, so a following "more"
		// query uses the area around it.
		MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(ll);
		mBaidumap.setMapStatus(status);
		getZuoBiao();
		Point p = mBaidumap.getProjection().toScreenLocation(ll);//toScreenLocation(ll)方法参数必须为LatLng的点返回为真实屏幕上的点
		// Screen y grows downward, so subtracting 63 pixels places the window above the icon. The
		// point is converted back to LatLng because InfoWindow takes a geographic position.
		p.y -= 63;
		LatLng llInfo = mBaidumap.getProjection().fromScreenLocation(p);//这里也必须是屏幕上的点返回的是LatLng位置
		String name=info.getName();
		String tmpAddress=info.getAddress();
		// An address longer than 15 characters is broken once. For example, a 20-character address
		// becomes 15 characters, a newline, then 5.
		if(tmpAddress!=null&&tmpAddress.length()>15){
			String head=tmpAddress.substring(0, 15);
			String  tail=tmpAddress.substring(15);
			tmpAddress=head+"\n"+tail;
		}
		//如果机构名称大于12个字这里进行换行处理
		if(name!=null&&name.length()>12){
			String head=name.substring(0, 12);
			String  tail=name.substring(12);
			if(tail.length()>12){
				String tmpHead=tail.substring(0, 12);
				String tmpTail=tail.substring(12);
				tail=tmpHead+"\n"+tmpTail;
			}
			name=head+"\n"+tail;
		}
		titletx.setText(name);
		// A null value or the literal text "null" is shown as an empty string.
		contenttx.setText("地址："+ (tmpAddress==null||"null".equals(
									tmpAddress)?"":tmpAddress)+"\n"+ 
									"联系人："+ (info.getLxr()==null||"null".equals(
		                    					info.getLxr())?"":info.getLxr())+"\n"+
		                    			"联系电话："+(info.getTel()==null||"null".equals(
		                    					info.getTel())?"":info.getTel()));
 
		InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {//监听信息框点击事件只要一点击信息框就隐藏
			public void onInfoWindowClick() {
				mBaidumap.hideInfoWindow();//隐藏信息框
			}
		};
		mInfoWindow = new InfoWindow(view, llInfo, listener);
		mBaidumap.showInfoWindow(mInfoWindow);// 显示InfoWindow
		// Returning true consumes the click.
		return true;
	}

	/**
	 * 发起本屏幕坐标查询,并把查询到的创业机构的坐标在地图上标记出来
	 */
	private Handler mHandler = new Handler() {
		// Every screen query gets its own array and service, so a query still running keeps its
		// bounds and page.
		String[] paramsArray;// 左下角纬度、经度,右上角纬度、经度,页数

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Builds the same query as case 2, using the current corners and page, but only
			// changes the notice text.
			case 0:// 查询更多
				friendynotice.setText("E图正在努力加载坐标... ...");
				paramsArray = new String[5];
				service = new DataLoad_Service();
				paramsArray[0] = new Double(getZuoXiaJiao().latitude).toString();
				paramsArray[1] = new Double(getZuoXiaJiao().longitude).toString();
				paramsArray[2] = new Double(getYouShangJiao().latitude).toString();
				paramsArray[3] = new Double(getYouShangJiao().longitude).toString();
				// The page is sent as text, in the fifth slot after the four corner values.
				paramsArray[4] = new Integer(getPage()).toString();
				service.setParamArray(paramsArray);
				new Thread(new DataComputeThread(service, "statuschanged")).start();
				break;
			case 1:// 查询结果返回
				List<JYET_Bean> tempList = (List<JYET_Bean>) msg.obj;
				progress.setVisibility(View.GONE);
				// A null or empty list means nothing is left in this area. The page is not
				// advanced and the "all shown" notices appear instead.
				if (tempList != null && tempList.size() > 0) {
					setMaps(tempList);
					try {
						if (Resource.getEtu_TotalCount() != null
								&& Resource.getEtu_TotalCount().trim().length() > 0) {
							// Pages hold 15 items, and getPage is still the page just loaded. For
							// example, a total of 40 on page 2 leaves 40 − 30 = 10, while page 3
							// leaves 0.
							int totalCount = new Integer(Resource.getEtu_TotalCount());
							// 每页15条,计算剩余未显示的坐标数
							if (totalCount - getPage() * 15 > 0) {
								totalCount -= getPage() * 15;
							} else {
								totalCount = 0;
							}
							friendynotice.setText("还有" + totalCount
									+ "个坐标未显示,可点击【更多>>】按钮查看");
						}
					} catch (Exception e) {
						Log.e("MapActivity解析地图信息异常Line 194", e.getMessage());
					} finally {
						// Runs even if the total count fails to parse, so the page still advances
						// and the markers are still drawn.
						setPage(getPage() + 1);
						toMarkMap();
					}
					// This break skips the "all shown" messages below, which apply only to an
					// empty result.
					break;
				}
				friendynotice.setText("可见区域所有坐标已经全部为您展示");
				Toast.makeText(MapActivity.this, "该区域的机构坐标已经全部显示", Toast.LENGTH_LONG).show();
				break;
			case 2:// 地图加载完毕后查询本屏幕坐标
				// Sets the shared Resource flags before the first screen query.
				Resource.ADAPTER_MARK = 11;
				Resource.NOTICE_NEWS_PORT = "";
				paramsArray = new String[5];
				service = new DataLoad_Service();
				paramsArray[0] = new Double(getZuoXiaJiao().latitude).toString();
				paramsArray[1] = new Double(getZuoXiaJiao().longitude).toString();
				paramsArray[2] = new Double(getYouShangJiao().latitude).toString();
				paramsArray[3] = new Double(getYouShangJiao().longitude).toString();
				paramsArray[4] = new Integer(getPage()).toString();
				service.setParamArray(paramsArray);
				new Thread(new DataComputeThread(service, "statuschanged")).start();
				break;
			default:
				break;
			}
		}
	};

	// Starts a "cyet" thread with a three-value parameter array; that thread posts its list as
	// message 2.
	private void logicForward() {
		// 查询创业机构数据
		Resource.ADAPTER_MARK = 11;// 表明适配器适配的是列表
		Resource.NOTICE_NEWS_PORT = "";
		// 设置参数
		String params[] = { "1", "20", "" };
		DataLoad_Service service = new DataLoad_Service();
		service.setParamArray(params);
		Thread threadService = new Thread(new DataComputeThread(service, "cyet"));
		threadService.start();
	}
/**
 * 在地图上标记多个Marker
 */
public void toMarkMap(){
	// Needs maps to be non-null; it is only called right after setMaps has stored a non-empty
	// list.
	for(JYET_Bean cyetmap:maps){
		maplatLng=new LatLng(cyetmap.getLat(), cyetmap.getLng());
		// Every marker uses the same icon and zIndex 9.
		mapoverlayOptions = new MarkerOptions().position(maplatLng).icon(bdA).zIndex(9);
		mapmarker = (Marker) mBaidumap.addOverlay(mapoverlayOptions);
		Bundle mapbundle = new Bundle();// 将查询获取的cyet存入bundle中
		mapbundle.putSerializable("cyet", cyetmap);
		mapmarker.setExtraInfo(mapbundle);
	}
}
public void toMarkOnePlace(){
		maplatLng=new LatLng(extraCyet_Bean.getLat(), extraCyet_Bean.getLng());
		mapoverlayOptions = new MarkerOptions().position(maplatLng).icon(bdA).zIndex(9);
		mapmarker = (Marker) mBaidumap.addOverlay(mapoverlayOptions);
		Bundle mapbundle = new Bundle();// 将查询获取的cyet存入bundle中
		mapbundle.putSerializable("cyet", extraCyet_Bean);
		mapmarker.setExtraInfo(mapbundle);
}

	@Override
	public void onClick(View view) {
		mIntent=new Intent();
		// Runs on every click, before the button is identified.
		Resource.setDICTIONARY_MAP();
		List<JYET_Bean> jyet_list=getMaps()!=null?new ArrayList<JYET_Bean>(getMaps()):new ArrayList<JYET_Bean>();
		switch (view.getId()) {
		case R.id.cyet_search_map_button:
			mIntent.setClass(this, MapSearchActivity.class);
			startActivity(mIntent);
			// Finishing means Back from the search screen does not return to this map.
			finish();
			break;
		case R.id.findmore://点击查询更多按钮
			// The progress bar is hidden again when message 1 arrives.
			progress.setVisibility(View.VISIBLE);//显示进度条
			bottom.setVisibility(View.VISIBLE);//显示底部提示栏
			Message msg = mHandler.obtainMessage(0);
			mHandler.sendMessage(msg);
			break;
		default:
			break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each lifecycle callback is forwarded to the MapView.
		mMapView.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mMapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
	}
	/**
	 * 在后台线程中加载创业机构坐标点
	 */
	private class DataComputeThread implements Runnable {
		private DataLoad_Service service;
		private String threadMark = null;
		/**
		 * Each thread holds its own message, so concurrent threads do not overwrite the activity's
		 * msg field.
		 */
		private Message msg; // 每个线程用自己的消息

		public DataComputeThread(DataLoad_Service service_, String mark) {
			service = service_;
			threadMark = mark;
		}

		public void run() {
			try {
				// 这个线程暂停一会儿
				Thread.sleep(500);
				if (threadMark != null) {
					if ("cyet".equals(threadMark)) {
						// A "cyet" result is posted as message 2, and a "statuschanged" result as
						// message 1. Any other mark posts nothing.
						List<JYET_Bean> templist = service.toGetChuangYeJigou();
						msg = Message.obtain(mHandler, 2, templist);
						mHandler.sendMessage(msg);
					} else if ("statuschanged".equals(threadMark)) {
						List<JYET_Bean> templist = service.toGetChuangYeJigouByZuoBiao();
						msg = Message.obtain(mHandler, 1, templist);
						mHandler.sendMessage(msg);
					}
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	// The accessors below hold the state shared between the map callbacks, the handler and the
	// click handler.
	public List<JYET_Bean> getMaps() {
		return maps;
	}
	public void setMaps(List<JYET_Bean> maps) {
		this.maps = maps;
	}
	public float getCurrentZoom() {
		return currentZoom;
	}
	public void setCurrentZoom(float currentZoom) {
		this.currentZoom = currentZoom;
	}
	public LatLng getCenter() {
		return center;
	}
	public void setCenter(LatLng center) {
		this.center = center;
	}
	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public LatLng getZuoXiaJiao() {
		return zuoXiaJiao;
	}
	public void setZuoXiaJiao(LatLng zuoXiaJiao) {
		this.zuoXiaJiao = zuoXiaJiao;
	}
	public LatLng getYouShangJiao() {
		return youShangJiao;
	}
	public void setYouShangJiao(LatLng youShangJiao) {
		this.youShangJiao = youShangJiao;
	}
}
