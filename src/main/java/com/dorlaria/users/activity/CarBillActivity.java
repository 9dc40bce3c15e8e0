/*
 * Builds a per-vehicle ledger screen for the logged-in owner. initData fetches the owner's plate
 * numbers, preselects the first one and asks initList for page 1 of its ledger. Chip taps,
 * pull-to-refresh, load-more, keyboard send and the date-range submit each rebuild a comma-joined
 * string of the selected plates and call initList. initList posts the filters, paging, keyword and
 * credentials, then fills the totals and the shared row list. onCreate has to bind views and run
 * initViews before initData, because the response handlers use both adapters.
 */
package com.dorlaria.users.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.adapter.CarNumberAdapter;
import com.dorlaria.users.adapter.CarbillListAdapter;
import com.dorlaria.users.bean.CarBillActivityBean;
import com.dorlaria.users.bean.CarBillBean;
import com.dorlaria.users.bean.CarNumberBean;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.Logger;
import com.dorlaria.users.utils.MyUrl;
import com.dorlaria.users.utils.OkgoUtils;
import com.dorlaria.users.utils.OnItemClickListener;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.dorlaria.users.utils.ToastUtils;
import com.dorlaria.users.utils.UtilBox;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarBillActivity extends BaseActivity {

	@BindView(R.id.rv_car_number)
	RecyclerView rvCarNumber;
	@BindView(R.id.car_bill_ll_choice)
	LinearLayout carBillLlChoice;
	@BindView(R.id.car_bill_tv_search)
	TextView carBillTvSearch;
	@BindView(R.id.edi_car_bill)
	EditText ediCarBill;
	@BindView(R.id.car_bill_tv_allFreightSum)
	TextView carBillTvAllFreightSum;
	@BindView(R.id.car_bill_tv_waybillCount)
	TextView carBillTvWaybillCount;
	@BindView(R.id.car_bill_tv_goodsAmountSum)
	TextView carBillTvGoodsAmountSum;
	@BindView(R.id.rv_car_bill_list)
	RecyclerView rvCarBillList;
	@BindView(R.id.refresh_car_bill_list)
	TwinklingRefreshLayout refreshCarBillList;
	@BindView(R.id.iv_no_data)
	ImageView ivNoData;
	@BindView(R.id.search_tv_start_time)
	TextView searchTvStartTime;
	@BindView(R.id.search_tv_end_time)
	TextView searchTvEndTime;
	@BindView(R.id.search_tv_chongzhi)
	TextView searchTvChongzhi;
	@BindView(R.id.search_tv_conmit)
	TextView searchTvConmit;
	/**
	 * Created in initViews; initData's success handler calls notifyDataSetChanged on it.
	 */
	private CarNumberAdapter carNumberAdapter;
	/**
	 * Created in initViews; every initList response calls notifyDataSetChanged on it.
	 */
	CarbillListAdapter carbillListAdapter;
	/**
	 * Plate chips with selection flags. initData appends to it and never clears it.
	 */
	private List<CarNumberBean> mcarlist = new ArrayList<CarNumberBean>();
	/**
	 * Start of the date range: null until set, then "yyyy-MM-dd" from the picker or "" after a
	 * reset. It is sent exactly as it stands.
	 */
	private String startTime;
	private String endTime;
	/**
	 * Tracks whether the date panel is open; closing it also clears both dates.
	 */
	private boolean istime=false;
	/**
	 * One-based page index. Load-more bumps it before sending, and a failed response lowers it
	 * again, so from page 3 a failure leaves it at 2 and the next load-more asks for 3 again.
	 */
	private int page=1;

	@Override
	public int setBaseView() {
		return R.layout.activity_car_bill;
	}
	/**
	 * carNumber is a single plate from the first load. Refresh, load-more, searches and chip taps
	 * send the selected names joined with a trailing comma, e.g. "A,B,". With nothing selected, it
	 * is "".
	 */
	private void initList(String carNumber) {
		//goodsAmountSum	   商品货值总金额
		//waybillCount	   总单数

		Map<String, String> map = new HashMap<String, String>();
		map.put("carBadgeNo", carNumber);//车牌号
		map.put("pageNumber", page+"");//当前页数
		map.put("pageSize", "10");//每页条数
		map.put("startTime", startTime);//时间范围
		map.put("endTime", endTime);
		// The keyword is read when the request is built, so chip taps and refreshes also filter by
		// whatever is typed in the box.
		map.put("keyword",ediCarBill.getText().toString().trim());
		map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
		map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
		Logger.d("map", map.toString());
		OkgoUtils.postRequest(MyUrl.transportLedger, CarBillActivity.this, null, map, new StringCallback() {
			@Override
			public void onSuccess(Response<String> response) {
				UtilBox.dismissDialog();
				// Both finish calls run, so whichever of refresh or load-more started the request
				// is stopped.
				if (refreshCarBillList!=null){
					refreshCarBillList.finishLoadmore();
					refreshCarBillList.finishRefreshing();
				}
				Logger.d("车辆管理-车辆台账", response.body());
				CarBillActivityBean carBillActivityBean = new Gson().fromJson(response.body(), CarBillActivityBean.class);
				if (Contans.LOGIN_CODE1.equals(carBillActivityBean.getCode())) {
					// Page 1 replaces the rows and later pages append; ten rows per page means
					// page 2 brings the list to at most 20.
					if (page==1){
						morderlist.clear();
					}
					// The totals come from the latest response, so loading more pages overwrites
					// them rather than adding up.
					carBillTvAllFreightSum.setText(""+carBillActivityBean.getData().getAllFreightSum());
					carBillTvWaybillCount.setText(""+carBillActivityBean.getData().getWaybillCount());
					carBillTvGoodsAmountSum.setText(""+carBillActivityBean.getData().getGoodsAmountSum());

					morderlist.addAll(carBillActivityBean.getData().getList());
					// Whether the no-data image shows depends on the accumulated list, so an empty
					// later page keeps the earlier rows visible.
					if (morderlist.size()==0){
						ivNoData.setVisibility(View.VISIBLE);
					}else {
						ivNoData.setVisibility(View.GONE);
					}
					carbillListAdapter.notifyDataSetChanged();
				} else if (Contans.LOGIN_CODE10.equals(carBillActivityBean.getCode())) {
					UtilBox.anewLogin(mContext);
				} else {
					// Undoes the load-more increment so paging does not skip a page the server
					// rejected.
					if (page > 1) {
						page--;
					}
					ToastUtils.showToast(carBillActivityBean.getMsg());
				}
			}
			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				UtilBox.dismissDialog();
				if (refreshCarBillList!=null){
					refreshCarBillList.finishLoadmore();
					refreshCarBillList.finishRefreshing();
				}
				// Same rollback as in onSuccess, for transport failures.
				if (page > 1) {
					page--;
				}
				ToastUtils.showToast(getResources().getString(R.string.errintent));
			}
		});
	}

	private void initData() {
		//初始化车辆
		Map<String, String> map = new HashMap<String, String>();
		map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
		map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
		Logger.d("map", map.toString());
		OkgoUtils.postRequest(MyUrl.getCarBadgeNos, CarBillActivity.this, null, map, new StringCallback() {

			@Override
			public void onSuccess(Response<String> response) {
				UtilBox.dismissDialog();
				Logger.d("车辆数组", response.body());
				CarBillBean carBillBean = new Gson().fromJson(response.body(), CarBillBean.class);
				if (Contans.LOGIN_CODE1.equals(carBillBean.getCode())) {
					// Each plate becomes a chip that starts unselected.
					for (int i=0;i<carBillBean.getData().getList().size();i++){
						mcarlist.add(new CarNumberBean(carBillBean.getData().getList().get(i),false));
					}
					// Only the first plate is preselected, and it is sent bare with no trailing
					// comma. With zero plates no ledger request is made at all.
					if (carBillBean.getData().getList().size()>0){
						mcarlist.get(0).setIsselect(true);
						carNumberAdapter.notifyDataSetChanged();
						initList(carBillBean.getData().getList().get(0));
					}
				} else if (Contans.LOGIN_CODE10.equals(carBillBean.getCode())) {
					UtilBox.anewLogin(mContext);
				} else {
					ToastUtils.showToast(carBillBean.getMsg());
				}
			}

			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				UtilBox.dismissDialog();
				ToastUtils.showToast(getResources().getString(R.string.errintent));
			}
		});
	}
	/**
	 * Row list shared with carbillListAdapter. It is cleared on page-1 responses and right away on
	 * chip taps.
	 */
	List<CarBillActivityBean.DataBean.ListBean> morderlist = new ArrayList<CarBillActivityBean.DataBean.ListBean>();

	private void initViews() {
		refreshCarBillList.setHeaderView(new SinaRefreshView(this));
		refreshCarBillList.setBottomView(new LoadingView(this));
		refreshCarBillList.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
				super.onRefresh(refreshLayout);
				// Refresh and load-more send one request for all the selected plates, as a search does.
				page=1;
				String carNumber="";
				for (int i=0;i<mcarlist.size();i++){
					if (mcarlist.get(i).isIsselect()){
						carNumber+=mcarlist.get(i).getName()+",";
					}
				}
				initList(carNumber);
			}

			@Override
			public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
				super.onLoadMore(refreshLayout);
				// Incremented before initList; initList's failure paths undo it.
				page++;
				String carNumber="";
				for (int i=0;i<mcarlist.size();i++){
					if (mcarlist.get(i).isIsselect()){
						carNumber+=mcarlist.get(i).getName()+",";
					}
				}
				initList(carNumber);
			}
		});

		carNumberAdapter = new CarNumberAdapter(mcarlist, CarBillActivity.this);
		// Plate chips are laid out four per row.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
		rvCarNumber.setLayoutManager(gridLayoutManager);
		rvCarNumber.setAdapter(carNumberAdapter);
		carNumberAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				switch (v.getId()) {

					case R.id.search_tv_car_num:
						// Toggles the chip and drops the current rows at once, so rows for the old
						// selection don't stay while the new request runs. With every chip off,
						// carNumber is "" and a request is still sent.
						mcarlist.get(position).setIsselect(!mcarlist.get(position).isIsselect());
						carNumberAdapter.notifyDataSetChanged();
						morderlist.clear();
						carbillListAdapter.notifyDataSetChanged();
						page=1;
						String carNumber="";
						for (int i=0;i<mcarlist.size();i++){
							if (mcarlist.get(i).isIsselect()){
								carNumber+=mcarlist.get(i).getName()+",";
							}
						}
						initList(carNumber);
						break;
				}
			}
		});
		carbillListAdapter = new CarbillListAdapter(morderlist, CarBillActivity.this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		rvCarBillList.setLayoutManager(linearLayoutManager);
		rvCarBillList.setAdapter(carbillListAdapter);
		carbillListAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				switch (v.getId()) {
				}
			}
		});
		ediCarBill.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Accepts the IME send action or a hardware Enter key.
				if (actionId == EditorInfo.IME_ACTION_SEND ||
						(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					// A soft-keyboard action arrives with a null event, while a hardware Enter
					// arrives as down and then up; searching only on null or up avoids two
					// requests per press.
					if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
						/*搜索*/
						page=1;
						String carNumber="";
						for (int i=0;i<mcarlist.size();i++){
							if (mcarlist.get(i).isIsselect()){
								carNumber+=mcarlist.get(i).getName()+",";
							}
						}
						initList(carNumber);
					}
					// Returns true for both the down and the up Enter events, so neither reaches
					// the default handling.
					return true;
				}
				return false;
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		// initViews creates the adapters and listeners that initData's callback depends on, so the
		// order matters.
		initViews();
		initData();
	}

	@Override
	public String setTitleText() {
		return "车辆台账";
	}

	@OnClick({R.id.car_bill_tv_search, R.id.search_tv_start_time, R.id.search_tv_end_time, R.id.search_tv_chongzhi,
			R.id.search_tv_conmit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.car_bill_tv_search:
				istime=!istime;
				//搜索
				if (istime){
					carBillLlChoice.setVisibility(View.VISIBLE);
				}else {
					carBillLlChoice.setVisibility(View.GONE);
					// Hiding the panel only clears the dates; the next request made by any path
					// goes without a range.
					startTime = "";
					endTime = "";
					searchTvStartTime.setText("开始时间");
					searchTvEndTime.setText("结束时间");
				}
				break;
			case R.id.search_tv_start_time://开始时间
				// Hides the keyboard so it doesn't cover the picker.
				UtilBox.hintKeyboard(this);
				checkTime(searchTvStartTime);
				break;
			case R.id.search_tv_end_time://结束时间
				UtilBox.hintKeyboard(this);
				checkTime(searchTvEndTime);
				break;
			case R.id.search_tv_chongzhi://重置
				// Reset only clears the fields; no request is sent until submit.
				startTime="";
				endTime="";
				searchTvStartTime.setText("开始时间");
				searchTvEndTime.setText("结束时间");
				break;
			case R.id.search_tv_conmit://提交
				// If either label still shows its placeholder, both dates are dropped, so a range
				// with one end is never sent.
				if ("开始时间".equals(searchTvStartTime.getText().toString()) |
						"结束时间".equals(searchTvEndTime.getText().toString())){
					startTime = "";
					endTime = "";
				}else {
					startTime = searchTvStartTime.getText().toString();
					endTime = searchTvEndTime.getText().toString();
					//结束时间不能早于开始时间
					String s1=removeAllSpace(startTime);
					String s2=removeAllSpace(endTime);
					BigDecimal big1 = new BigDecimal(s1);
					BigDecimal big2 = new BigDecimal(s2);

					int result = big1.compareTo(big2);
					// A later start gives 1, so a toast shows and nothing is sent; equal dates
					// give 0 and pass.
					if (result==1){
						ToastUtils.showToast("结束时间不能早于开始时间");
						return;
					}
				}
				// A new filter always starts again from page 1.
				page = 1;
				String carNumber = "";
				for (int i = 0; i < mcarlist.size(); i++) {
					if (mcarlist.get(i).isIsselect()) {
						carNumber += mcarlist.get(i).getName() + ",";
					}
				}
				initList(carNumber);
				break;
		}
	}

	/**
	 * Opens a picker with only year, month and day. It writes the chosen date into the tapped
	 * label and into startTime or endTime, depending on that label's id.
	 */
	private void checkTime(final TextView textView) {
		Calendar selectedDate = Calendar.getInstance();//系统当前时间
		// The current time becomes the picker's upper bound, so no future date can be chosen; the
		// lower bound is left open.
		selectedDate.setTime(new Date(System.currentTimeMillis()));
		TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				switch (textView.getId()) {
					case R.id.search_tv_start_time://开始时间
						textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
						startTime = UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd");
						break;
					case R.id.search_tv_end_time://结束时间
						textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
						endTime = UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd");
						break;
				}
			}
		}).setType(new boolean[]{true, true, true, false, false, false})
				.setCancelText("取消")//取消按钮文字
				.setSubmitText("确定")//确认按钮文字
				.setCancelColor(Color.parseColor("#666666"))//取消按钮文字颜色
				.setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))//确定按钮文字颜色
				.setContentSize(16)
				.setOutSideCancelable(true)
				.isCyclic(false)
				.setBgColor(Color.WHITE)
				.setRangDate(null, selectedDate)
				.build();

		// Nothing is requested here; the chosen dates take effect only on submit.
		pvTime.show();
	}
	/**
	 * Strips spaces, '-' and ':' so picker output can be parsed as a BigDecimal. Any other
	 * character left in the string makes new BigDecimal throw NumberFormatException.
	 */
	public String removeAllSpace(String str){
		String tmpStr = str.replace(" ","");
		tmpStr = tmpStr.replace("-","");
		tmpStr = tmpStr.replace(":","");
		return tmpStr;
	}
}
