/*
 * Holds the server base address and every API endpoint as a string built by appending a path to
 * it. The endpoints are static final fields, initialized in declaration order when the class first
 * loads, so the dorlaria.baseUrl property has to be set before any code touches MyUrl. After that,
 * reassigning the non-final baseUrl changes nothing in the endpoint strings already built.
 */
package com.dorlaria.users.utils;

/**
 * All members are static and read directly as MyUrl fields. Each endpoint is the base followed by
 * a path that starts with a slash, so a baseUrl ending in a slash would produce double slashes in
 * every endpoint.
 */
public class MyUrl {

    // The system property dorlaria.baseUrl points the app at another server.
    public static String baseUrl = System.getProperty("dorlaria.baseUrl", "http://203.0.113.10:8183");

    /**
     * testImg and testImg2 are fixed absolute image addresses that don't depend on baseUrl, so
     * changing the server leaves them as they are.
     */
    public final static String testImg = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1600340621682&di=27e5f1a4d87c22982e89cb2bc19dfbb9&imgtype=0&src=http%3A%2F%2Fimg.taopic.com%2Fuploads%2Fallimg%2F120814%2F219126-120Q40T15370.jpg";
    public final static String testImg2 = "https://upload-images.jianshu.io/upload_images/9934985-64932abf49539b1d.png?imageMogr2/auto-orient/strip|imageView2/2/w/1200";

    //----------------------------------------------------------------------------------------------------

    //获取验证码
    public static final String getMsgCode = baseUrl + "/Api/index/getMsgCode";
    //货主登录
    public static final String ownerLogin = baseUrl + "/Api/index/ownerLogin";
    //获取协议
    public static final String getProtocol = baseUrl + "/Api/index/getProtocol";

    //获取货运单 列表
    public static final String waybillList = baseUrl + "/Api/index/waybillList";
    //货主请求付款
    public static final String requestPayment = baseUrl + "/Api/index/requestPayment";
    //货主  运输接单详情
    public static final String waybillDetail = baseUrl + "/Api/index/waybillDetail";
    //货主 取消接单
    public static final String removeWaybill = baseUrl + "/Api/index/removeWaybill";
    //计算运费
    public static final String freightQuery = baseUrl + "/Api/index/freightQuery";


    //车牌列表
    public static final String cartList = baseUrl + "/Api/index/cartList";
    //车辆删除
    public static final String cartRemove = baseUrl + "/Api/index/cartRemove";
    //获取上传地址
    public static final String getUploadUrl = baseUrl + "/Api/index/getUploadUrl";
    //车辆类型
    public static final String cartTypeList = baseUrl + "/Api/index/cartTypeList";
    //车辆能源类型
    public static final String cartEnenrgyList = baseUrl + "/Api/index/cartEnenrgyList";
    //车牌颜色
    public static final String cartPlateColor = baseUrl + "/Api/index/cartPlateColor";
    //货物类型
    public static final String goodsNameList = baseUrl + "/Api/index/goodsNameList";
    //提交车辆认证信息
    public static final String cartAdd = baseUrl + "/Api/index/cartAdd";
    //车辆审核（详情页面）
    public static final String cartAudit = baseUrl + "/Api/index/cartAudit";
    //车辆绑定司机列表
    public static final String driverBindList = baseUrl + "/Api/index/driverBindList";

    //车牌详情
    public static final String cartDetail = baseUrl + "/Api/index/cartDetail";

    //获取轮播图
    public static final String getSlides = baseUrl + "/Api/index/getSlides";
    //获取消息列表
    public static final String getMsgList = baseUrl + "/Api/index/getMsgList";
    //首页统计数据
    public static final String statistics = baseUrl + "/Api/index/statistics";
    //司机删除
    public static final String driverRemove = baseUrl + "/Api/index/driverRemove";
    //司机添加认证
    public static final String driverAdd = baseUrl + "/Api/index/driverAdd";
    //司机审核（详情）
    public static final String driverAudit = baseUrl + "/Api/index/driverAudit";
    //司机详情
    public static final String driverDetail = baseUrl + "/Api/index/driverDetail";
    //未读消息数量
    public static final String unReadCount = baseUrl + "/Api/index/unReadCount";
    //消息详情
    public static final String msgDetail = baseUrl + "/Api/index/msgDetail";
    //选择车辆
    public static final String getCartList = baseUrl + "/api/index/getCartList";
    //司机列表
    public static final String driverList = baseUrl + "/Api/index/driverList";
    //绑定车辆到指定司机
    public static final String driverBindCart = baseUrl + "/Api/index/driverBindCart";

    //解绑车辆
    public static final String unbindCart = baseUrl + "/Api/index/unbindCart";

    //更新版本
    public static final String updateVersion = baseUrl + "/Api/index/updateVersion";

    //获取可用车牌
    public static final String getCarBadgeNos = baseUrl + "/Api/index/getCarBadgeNos";

    //获取运输台账
    public static final String transportLedger = baseUrl + "/Api/index/transportLedger";
    //获取用户信息
    public static final String ownerDetail = baseUrl + "/Api/index/ownerDetail";
    //获取联系我们
    public static final String getContact = baseUrl + "/Api/index/getContact";
    //获取信息是否完整
    public static final String ownerMsgComplete = baseUrl + "/Api/index/ownerMsgComplete";

    //运输监控
    public static final String cartLocation = baseUrl + "/Api/index/cartLocation";

    //联系客户
    public static final String contactClient = baseUrl + "/Api/index/contactClient";

    /**
     * Like the endpoints above, cebankEntry is fixed at class load from whatever baseUrl held
     * then.
     */
    public static final String cebankEntry = baseUrl + "/Api/index/cebankEntry";

}
