/*
 * Holds the server request addresses as static strings and turns stored image paths into full
 * image addresses. HTTP is read once from the "mall.http" system property, falling back to a
 * built-in default. BASEURL appends "/api/v1/" to it, and every endpoint field then appends its
 * own path to BASEURL. All of these strings are built once, in declaration order, when the class
 * is first initialized. createPhotoUrl instead reads the file prefix from
 * MyApplication.mPreferenceProvider on each call, so that provider must be set before the method
 * runs.
 */
package com.ixvera.cloudconvenience.api;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.commoncore.utils.StringUtils;

/**
 * Static fields initialize top to bottom, so HTTP and BASEURL must stay above every endpoint that
 * uses them. Plain references such as BASEURL + "..." placed above BASEURL would not compile.
 * Qualified ones such as NetUrlUtils.BASEURL + "..." would compile but read null, and the result
 * would start with "null". The fields are public and not final, so assigning HTTP or BASEURL at
 * runtime does not rebuild the endpoint strings already built from them.
 */
public class NetUrlUtils {
    /**
     * 拼接图片地址，已是完整 http 地址的直接返回
     */
    public static String createPhotoUrl(String mUrl) {
        // A null or empty input yields an empty string, with no prefix. The prefix is read from
        // the preference provider on every call, so a new prefix value applies to later calls
        // without reloading the class.
        if (StringUtils.isEmpty(mUrl))
            return "";
        if (mUrl.startsWith("http"))
            return mUrl;
        else return MyApplication.mPreferenceProvider.getFilePrefixUrl() + mUrl;
    }

    /**
     * 请求根地址
     */
    public static String HTTP = System.getProperty("mall.http", "https://h5.mall-host.example/mall");
    /**
     * For a root H, BASEURL is H + "/api/v1/". Because it ends in a slash, the paths below are
     * appended without a leading one; for example "sms/testSend" becomes H +
     * "/api/v1/sms/testSend". HTTP is read only when the class initializes, so setting the
     * "mall.http" property afterwards changes nothing. A property value ending in "/" produces a
     * double slash before "api".
     */
    public static String BASEURL = HTTP + "/api/v1/";

    /*
    发送短信验证码
     */
    public static String SEND_MESSAGE = BASEURL + "sms/testSend";

    /*
    上传图片
     */
    public static String UPLOAD_PHOTO = BASEURL + "common/uploadImagesAli";

    /*
    获取退款原因列表
     */
    public static String REFUND_REASON = BASEURL + "dict/queryListByCode";


    /*
    获取版本号
     */
    public static String GET_VERSION = BASEURL + "app/version/queryLastVersion";


    /*
    登录模块
     */
    //密码登录
    public static String LOGIN_PWD = BASEURL + "user/login";
    //验证码登录
    public static String LOGIN_CODE = BASEURL + "user/mobileLogin";
    //注册
    public static String LOGIN_REGISTER = BASEURL + "user/register";
    //忘记密码
    public static String LOGIN_FORGET = BASEURL + "user/forgetPwd";
    //三方登录
    public static String LOGIN_THIRD = BASEURL + "user/mobileThirdLogin";
    //绑定手机号
    public static String LOGIN_BIND_PHONE = BASEURL + "user/bindMobile";
    //获取用户信息
    public static String LOGIN_GETUSERBYTOKEN = BASEURL + "user/getUserByToken";


    //支付宝登录
    public static String LOGIN_ALIPAY = BASEURL + "user/zfbLogin";

    /*
轮播图列表
 */
    public static String BANNER = BASEURL + "banner/list";
    /*
未读消息数量
 */
    public static String HOME_UNREADCOUNT = BASEURL + "message/unreadCount";
    /*
首页推荐商品列表
 */
    public static String HOME_RECOMMEND_LIST = BASEURL + "goods/home-recommend-list";
    /*
首页红包
 */
    public static String HOME_REDPACKET = BASEURL + "homePage/redPacket";
    /*
神秘红包
 */
    public static String HOME_GETNEWMYSTICAL = BASEURL + "redPacket/getNewMystical";
    /*
获取运费
 */
    public static String HOME_GETFREIGHT = BASEURL + "redPacket/getFreight";
    /*获取红包
     */
    public static String HOME_GETREDPACKET = BASEURL + "redPacket/getRedPacket";
/**
 * 分类标签数据
 */
public static String QUERYCATEGORYTABDATA = BASEURL + "goodsCategory/queryCategoryTabData";
    /*
获取商品详情
 */
    public static String HOME_GOODSDETAIL = BASEURL + "goods/details-by-id";
    /*
搜索结果页
 */
    public static String HOME_SEARCH = BASEURL + "homePage/home-search";
    /*
搜索店铺
 */
    public static String HOME_SEARCHSHOPBYALLNAME = BASEURL + "homePage/searchShopByAllName";
    /*
筛选商品
 */
    public static String HOME_GOODSCHOOSE = BASEURL + "goods/goodsChoose";
    /*
商品筛选条件
 */
    public static String HOME_GOODSSEARCHCONDITION = BASEURL + "goods/goodsSearchCondition";
    /*
猜你喜欢商品
 */
    public static String HOME_HOME_SHOPPING_LIST = BASEURL + "homePage/home-shopping-list";

    /*
视频推荐列表
 */
    public static String HOME_VIDEO_RECOMMENTS = BASEURL + "video/recomments";


    /*
收藏/取消收藏
 */
    public static String HOME_ADDORCANCEL = BASEURL + "collection/addOrCancel";

    /*
	评价列表
     */
    public static String HOME_QUERYEVALUATELIST = BASEURL + "evaluate/queryEvaluateList";

   /*
	首页货源
    */

    public static String HOMEGOODSLISTBYCATEGORYID =BASEURL+"goods/homeGoodsListByCategoryId";   
       
    /*
	大分类图片
   */

    public static String HOMEQUERYBIGCATEGORYIMG =BASEURL+"goodsCategory/queryBigCategoryImg";

    /*
    红包协议
     */
    public static String RED_PACKET = BASEURL + "redPacket/getAgreementHtml";

    /*
省市区列表
 */
    public static String AREA = BASEURL + "area/list";
    /*
获取商品的规格属性信息
 */
    public static String GOODS_PECS = BASEURL + "goodsSpecs/findGoodsSpecsByGoodsId";
    /*
    查看用户的拼团提示
    */
    public static String GOODS_TEAM_PROGRESS = BASEURL + "goodsSpecs/getUserGoodsTeamProgress";
    /*
获取结束时间
 */
    public static String GOODS_END_TIME = BASEURL + "goods/getGoodsEndTime";

    /*
    获取用户加入团状态
     */
    public static String JOIN_TEAM_STATUS = BASEURL + "userTeam/getUserJoinTeamStatus";

    /*
判断用户是否已注销
 */
    public static String ISCANCLE = BASEURL + "user/isCancle";

    /*
入团申请
 */
    public static String ENTER_APPLY = BASEURL + "entry/apply";
    /*
查看审核状态
 */
    public static String EXAMINE_STATUS = BASEURL + "entry/getExamineStatus";

    /*
    入团信息
     */
    public static String ENTRY_INFO = BASEURL + "entry/getEntryInfo";

    /*
    提交入团信息
     */
    public static String UPDATE = BASEURL + "entry/update";

    /*
    获取团信息
     */
    public static String USERTEAM_INFO = BASEURL + "userTeam/getUserTeamInfo";

    /*
 团员列表
  */
    public static String FIND_TEAM_USER_BY_TEAM_ID = BASEURL + "userTeam/findTeamUserByTeamId";

    /**
     校验用户商品拼团
     */
    public static String CHECK_USER_GOODS_TEAM = BASEURL + "userGoodsTeam/checkUserGoodsTeam";
    /**
     * Sits with CHECK_USER_GOODS_TEAM and LAUNCH_GOODS_TEAM under the "userGoodsTeam/" path, while
     * the next field uses "goods/". Each endpoint's path segment is chosen per field, so check a
     * field's own value rather than its neighbours' when grouping requests.
     */
    public static String QUERY_GOODS_TEAM_USER_INFO = BASEURL + "userGoodsTeam/queryGoodsTeamUserInfo";
    /**
     * Most endpoint values are bare paths with no query string. CONFIG_NAME and ORDER_FREIGHT
     * below already end in "?configName=...", so further parameters on those two must be joined
     * with "&". Some fields share a value: HOME_ADDORCANCEL equals MINE_ADD_COLLECTION, and AREA
     * equals AREA_LIST, so either one of each pair reaches the same address.
     */
    public static String QUERY_GOODS_TEAM_ING = BASEURL + "goods/queryGoodsTeamIng";
    /*
    成团列表
     */
    public static String QUERY_USER_TEAM_GOODS = BASEURL + "goods/queryUserTeamGoods";



    /*
发起商品拼团
 */
    public static String LAUNCH_GOODS_TEAM = BASEURL + "userGoodsTeam/launchGoodsTeam";

    /*
    查询可参与的拼团
     */
    public static String QUERY_OKJOINTEAM = BASEURL + "userTeam/queryOkJoinTeam";

    /*
    申请入团
     */
    public static String APPLY_JOINTEAM = BASEURL + "userTeam/applyJoinTeam";
    /*
    退出团
     */
    public static String USER_EXITTEAM = BASEURL + "userTeam/userExitTeam";
    /*
周边查询拼团商品
 */
    public static String QUARY_TEAMGOODS = BASEURL + "goods/queryTeamGoods";

    /*
团长可拼团商品
 */
    public static String QUARY_HEAD_CAN_TEAM_GOODS = BASEURL + "goods/queryHeadCanTeamGoods";

    /*
生成二维码的背景图
 */
    public static String CONFIG_NAME = BASEURL + "config/getByConfigName?configName=entryPoster";

    /*
 订单运费配置
  */
    public static String ORDER_FREIGHT = BASEURL + "config/getByConfigName?configName=orderFreight";

    /*
修改团名字
 */
    public static String UPDATE_TEAMNAME = BASEURL + "userTeam/updateTeamName";


    /*
 购物车
  */

    //购物车列表
    public static String HOME_CARLIST = BASEURL + "cart/list";
    //加入购物车
    public static String HOME_CARADD = BASEURL + "cart/add";
    //购物车编辑
    public static String HOME_EDIT = BASEURL + "cart/edit";

    //购物车批量删除
    public static String HOME_CAREDELETEBATCH = BASEURL + "cart/deleteBatch";

    /*
 订单
  */
    //确认订单
    public static String ORDER_CONFIRM = BASEURL + "order/confirm";
    //查看可用优惠卷
    public static String ORDER_GETCONFIRMORDERUSECOUPONSLIST = BASEURL + "coupon/getConfirmOrderUseCouponsList";
    //提交订单
    public static String ORDER_ADD = BASEURL + "order/add";
    //订单支付
    public static String ORDER_PAY = BASEURL + "order/pay";

    //订单列表
    public static String ORDER_LIST = BASEURL + "order/list";

    //再次购买
    public static String ORDER_BUYAGAIN = BASEURL + "order/buyAgain";
    //查看订单详情
    public static String ORDER_QUERYBYORDERID = BASEURL + "order/order-detail";
    //取消订单
    public static String ORDER_CANCEL = BASEURL + "order/cancel";
    //删除订单
    public static String ORDER_DELETE = BASEURL + "order/deleted";
    //异常订单余额支付
    public static String ORDER_BALANCEPAY = BASEURL + "order/balancePay";

    //查看已评价的
    public static String ORDER_QUERYORDERGOODSEVALUATELIST = BASEURL + "evaluate/queryOrderGoodsEvaluateList";
    //订单评价
    public static String ORDER_RELEASEEVALUATE = BASEURL + "evaluate/orderEvaluate";

    //售后列表
    public static String ORDER_REFUNDRECORD = BASEURL + "refundRecord/list";

    //取消退款申请
    public static String ORDER_CANCELREFUNDAPPLY = BASEURL + "orderGoods/cancelRefundApply";

    //退款退货原因列表
    public static String ORDER_REFUNDAPPLYDATA = BASEURL + "orderGoods/refundApplyData";

    //退款退货详情
    public static String ORDER_REFUNDDETAILSV2 = BASEURL + "orderGoods/refundDetailsV2";
    //确认收货
    public static String ORDER_AFFIRM = BASEURL + "order/affirm";

    //订单投诉
    public static String ORDER_ORDERCOMPLAIN = BASEURL + "orderComplain/add";
    //物流轨迹
    public static String ORDER_LOGISTICS = BASEURL + "express/query";
    //物流公司合作列表
    public static String COOPERATION_LIST = BASEURL + "express/cooperationList";


    //获取退货退款信息
    public static String GET_REFUND_INFO = NetUrlUtils.BASEURL + "orderGoods/getRefundInfoById";
    //填写退货物流信息
    public static String FILL_REFUND_EXPRESS = NetUrlUtils.BASEURL + "orderGoods/fillRefundExpress";
    //获取快递列表
    public static String GET_REFUND_EXPRESS_DATA = NetUrlUtils.BASEURL + "orderGoods/getRefundExpressData";

    /*
    店铺
     */

    /*
 店铺详情
  */
    public static String SHOP_DETAIL = BASEURL + "shop/detail";
    //店铺首页店铺商品列表
    public static String SHOP_GOODSLIST = BASEURL + "shop/goodsList";
    //店铺分类
    public static String SHOP_SHOPCATEGORY = BASEURL + "shopCategory/list";
    //店铺内分类搜索
    public static String SHOPCATEGORY_GOODSLIST = BASEURL + "shopCategory/goodsList";
    //退款退货申请
    public static String SHOPCATEGORY_REFUNDAPPLY = BASEURL + "orderGoods/refundApply";

    //视频首页
    public static String VIDEO_INDEX = BASEURL + "video/index";
    //推荐视频列表
    public static String VIDEO_RECOMMENTLIST = BASEURL + "video/recommentList";
    //频道列表
    public static String VIDEO_CHANNEL_LIST = BASEURL + "channel/video/list";
    //频道其他名称列表
    public static String VIDEO_CHANNELOTHER = BASEURL + "channelOther/list";
    //获取频道视频列表
    public static String VIDEO_VIDEOLIST = BASEURL + "channelOther/videoList";
    //获取专题信息
    public static String VIDEO_SUJECT = BASEURL + "subject/suject";
    //获取专题列表
    public static String VIDEO_SUJECTLIST = BASEURL + "subject/list";
    //获取专题视频列表
    public static String VIDEO_SUBJECT_VIDEOLIST = BASEURL + "subject/videoList";
    //视频详情
    public static String VIDEO_DETAIL = BASEURL + "video/detail";
    //添加评论
    public static String VIDEO_VIDEOCOMMENT_ADD = BASEURL + "videoComment/add";
    //评论点赞
    public static String VIDEO_VIDEOCOMMENT_PRAISE = BASEURL + "videoComment/praise";
    //删除评论
    public static String VIDEO_VIDEOCOMMENT_DELETE = BASEURL + "videoComment/delete";
    //获取评论列表
    public static String VIDEO_VIDEOCOMMENT_LIST = BASEURL + "videoComment/list";
    //专题详情
    public static String VIDEO_SUBJECT_DETAILT = BASEURL + "subject/detail";
    //视频播放完成
    public static String VIDEO_ENDPLAY = BASEURL + "video/endPlay";
    //评论详情
    public static String VIDEO_VIDEOCOMMENTDETAIL = BASEURL + "videoComment/detail";

    //视频关联货源
    public static String RELEVANCEGOODSLIST = BASEURL + "video/relevanceGoodsList";



    /*
视频筛选
 */
    public static String VIDEOFILTERING = BASEURL + "video/videoAttribute/list";



    /*
  我的
   */
    //获取个人资料
    public static String MINE_PERSON_DATA = BASEURL + "user/queryUser";
    //修改个人资料
    public static String MINE_UPDATE_DATA = BASEURL + "user/profile";
    //意见反馈-帮助列表
    public static String MINE_HELP_LIST = BASEURL + "feedbackHelp/list";
    //提交意见反馈
    public static String MINE_FEEDBACK = BASEURL + "feedback/addFeedback";
    //意见反馈问题详情
    public static String MINE_HELP_DETAIL = BASEURL + "feedbackHelp/detail";
    //申请入驻店铺
    public static String MINE_APPLY_SHOP = BASEURL + "shopApply/add";
    //获取申请信息
    public static String MINE_SHOP_ORIGINAL_DATA = BASEURL + "shopApply/shopApply";
    //入驻协议
    public static String MINE_BANK_SHOP = BASEURL + "homePage/getAgreement";
    //添加收货地址
    public static String MINE_ADD_ADDRESS = BASEURL + "address/addAddress";
    //查询收货地址列表
    public static String MINE_ADDRESS_LIST = BASEURL + "address/queryAddress";
    //修改收货地址
    public static String MINE_UPDATE_ADDRESS = BASEURL + "address/editAddress";
    //查询收货地址详情
    public static String MINE_ADDRESS_DETAIL = BASEURL + "address/queryAddressById";
    //设置默认收货地址
    public static String MINE_SETTING_DETAULT_ADDRESS = BASEURL + "address/editDefaultAddress";
    //删除收货地址
    public static String MINE_DELETE_ADDRESS = BASEURL + "address/deleteAddress";
    //消息列表
    public static String MINE_MESSAGE_LIST = BASEURL + "message/listByType";
    //删除消息
    public static String MINE_MESSAGE_DELETE = BASEURL + "message/delete";
    //标记已读
    public static String MESSAGE_READ = BASEURL + "message/read";
    //首次进入消息中心
    public static String MESSAGE_LIST = BASEURL + "message/list";
    //修改密码
    public static String MINE_UPDATE_LOGIN_PWD = BASEURL + "user/resetPwd";
    //修改手机号-验证原手机号
    public static String MINE_ALTER_PHONE = BASEURL + "user/verifyMobile";
    //填写最新手机号
    public static String MINE_NEW_PHONE = BASEURL + "user/changeMobile";
    //设置支付密码
    public static String MINE_PAY_PWD = BASEURL + "account/setPayPassword";
    //钱包数据
    public static String MINE_WALLET_DATA = BASEURL + "account/queryAccount";
    //获取绑定提现资料
    public static String MINE_BIND_WITHDRAW_DATA = BASEURL + "account/bindReceivablesInfo";
    //余额充值
    public static String MINE_WALLET_RECHARGE = BASEURL + "recharge/addRecharge";
    //资金明细列表
    public static String MINE_WALLET_DETAIL_LIST = BASEURL + "accountBill/queryAccountBill";
    //提现规则
    public static String MINE_WITHDRAW_RULE = BASEURL + "withdraw/withdrawData";
    //提现申请
    public static String MINE_WITHDRAW = BASEURL + "withdraw/withdrawApply";
    //邀请福利置顶
    public static String MINE_WELFARE_TOP = BASEURL + "shareGift/theUpper";
    //邀请好友列表
    public static String MINE_WELFARE_FRIEND_LIST = BASEURL + "shareGift/giftFriends";
    //兑换有礼列表
    public static String MINE_WELFARE_EXCHANGE_LIST = BASEURL + "shareGift/giftList";
    //兑换有礼--兑换优惠券
    public static String MINE_WELFARE_EXCHANGE_DISCOUNT = BASEURL + "shareGift/exchangeGift";
    //获取我的优惠卡列表
    public static String MINE_DISCOUNT_CARD = BASEURL + "coupon/getMyCouponList";
    //获取全部红包
    public static String MINE_DISCOUNT_RED_ALL = BASEURL + "coupon/getAllRedCoupon";
    //获取全部优惠卡
    public static String MINE_DISCOUNT_CARD_ALL = BASEURL + "coupon/getAllTicketCoupon";
    //优惠券领取
    public static String MINE_DISCOUNT_RECEIVER = BASEURL + "coupon/addCouponsById";
    //浏览商品列表
    public static String MINE_GOODS_HISTORY_LIST = BASEURL + "goodsBrowse/list";
    //删除商品浏览记录
    public static String MINE_GOODS_HISTORY_DELETE = BASEURL + "goodsBrowse/deleteBatch";
    //视频浏览列表
    public static String MINE_VIDEO_HISTORY_LIST = BASEURL + "video/history";
    //删除视频浏览记录
    public static String MINE_VIDEO_HISTORY_DELETE = BASEURL + "video/history/delete";
    //获取我的收藏列表
    public static String MINE_COLLECTION_LIST = BASEURL + "collection/list";
    //收藏推荐列表
    public static String MINE_COLLECTION_RECOMMEND = BASEURL + "collection/listHot";
    //收藏/取消收藏
    public static String MINE_ADD_COLLECTION = BASEURL + "collection/addOrCancel";
    //获取用户订单数量
    public static String MINE_SHOP_TOTAL = BASEURL + "user/queryUserTotal";
    //注销用户
    public static String MINE_LOGOUT = BASEURL + "user/updateCancel";

    //分类一级列表
    public static String QUERYHOMECATEGORY = BASEURL + "goodsCategory/queryHomeCategory";


    /*
获取小程序码
*/
    public static String GET_APPLET = BASEURL + "qrcode/queryShare";

    // 获取投诉列表
    public static String COMPLIANT_LIST = BASEURL + "compliant/iPRCompliant/list";
    // 保存投诉
    public static String SVAE_COMPLIANT = BASEURL + "compliant/iPRCompliant/save";
    // 投诉详情
    public static String COMPLIANT_DETAIL = BASEURL + "compliant/iPRCompliant/detail";


    /*
    公共
     */
    /*
    公共-获取省市区数据
     */
    public static String AREA_LIST = BASEURL + "area/list";


    /*
    获取文件地址前缀
     */
    public static String GETFILEPREFIXURL = BASEURL + "common/getFilePrefixUrl";



    /*
    轮播图列表
     */
    public static String LISTTYPE = BASEURL + "banner/listType";

    /*
    查看用户加入团申请记录
     */
    public static String QUERYUSERTEAMAPPLYRECORD = BASEURL + "userTeam/queryUserTeamApplyRecord";

    /*
    用户加入团团长审核
     */
    public static String EXAMINEUSERJOINTEAM = BASEURL + "userTeam/examineUserJoinTeam";


    /*
    重置支付密码
     */
    public static String RESETPAYPASSWORD = BASEURL + "account/resetPayPassword";


    /*
    校验短信验证码
     */
    public static String TOOL_CHECKSEND = BASEURL + "sms/checkSend";

    /**
     * 一键登录
     */
    public static String ONEKEY_LOGIN = BASEURL + "user/oneKeyLogin";


    /*
    编辑订单地址
     */

    public static String EDIT_ADDRESS = BASEURL + "order/editAddress";


}
