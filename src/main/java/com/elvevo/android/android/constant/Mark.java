/*
 * Groups of int constants: identifiers named after screens and server calls, order status codes,
 * list loading states and request result codes. They all share one plain int namespace, so equal
 * values turn up across groups; LOADING, ORDER_WAITSTORECONFIRM and REQUEST_SUCCEED are all 1.
 * Code that compares or switches on one of these values has to know which group the value came
 * from, because the number alone does not tell.
 */
package com.elvevo.android.android.constant;

/**
 * Every member is a static final int set from a literal, which makes it a compile-time constant.
 * Callers get the number copied in when they compile, so a changed value only takes effect in
 * classes rebuilt against it.
 */
public class Mark
{
	/**
	 * Values are picked by hand. Before adding one, search this class for the number, because the
	 * compiler accepts two constants with the same value.
	 */
	public static final int ACTIVITY_LIST = 560 ;		//活动列表
	public static final int ACTIVITY_DETAILS = 561 ;	//活动详情
	public static final int QUICKRESERVATION = 67;		//携带我的宠物到(一键预约)
	public static final int ACTIVITY_OBLIGATION = 306 ;	//我的活动（优惠券）
	public static final int ACTIVITY_RELATED_MERCHANT = 562 ;	//活动相关商家
	public static final int RESERVATION_MERCHANT_LIST = 352 ;	//预订服务商家列表
	public static final int RESERVATION_MERCHANT_DETAILS = 353;	//预订服务商家详情
	public static final int RESERVATION_BOOKING_ORDER = 354 ;	//预订服务订单
	public static final int MEMCARDLIST = 50;	//会员卡列表
	public static final int MEMCARDINFO = 51;	//会员卡使用详情
	public static final int BATHLIST = 52;		//洗浴卡列表
	public static final int MYSELFORDER = 54;	//我的预约订单
	public static final int COMMODITYINFO = 97;		//商品详情
	public static final int SHOPBUSINESS = 98;		//商家微店
	public static final int SHOPLIST = 96 ;		//店铺商品列表
	public static final int CATEGORYALL = 80 ;	//分类信息（分类全部）
	public static final int CHECKVER = 64 ;		//检测版本号
	/**
	 * MYSELFORDER (54), this one (312) and MYBESPEAKORDER (25) carry the same description but
	 * different numbers, so one cannot stand in for another.
	 */
	public static final int MY_RESERVATION_ORDER = 312;//我的预约订单
	public static final int SHOPCARTLIST = 55;	//预约步骤
	public static final int MYINS = 66;			//我的宠店
	public static final int ORDERINFO = 49;		//预约订单详情(下）
	
	/***** 订单状态  *****/
	public static final int ORDER_WAITSTORECONFIRM = 1;	//待商家确认
	/**
	 * Together with ORDER_WAITSTORECONFIRM above, the order statuses run from 1 to 10 with no
	 * gaps, so a new status needs 11 or higher to stay distinct.
	 */
	public static final int ORDER_WAITPAY = 2;	//待支付
	public static final int ORDER_PAYSUCCESS = 3;//已付款成功
	public static final int ORDER_FINISH = 4;	 //完成订单
	public static final int ORDER_STORECANCE= 5; //商家取消订单
	public static final int ORDER_PAYCANCEL = 6; //用户取消订单
	public static final int ORDER_STORECONFIRM = 7;//商家确定完成订单
	public static final int ORDER_USERCONFIRM = 8;//用户确定完成订单
	public static final int ORDER_PAYFAIL = 9;//支付失败订单
	public static final int ORDER_NOTICETAKEN = 10;//通知已取车
	
	public static final int PAYINFO = 16;
	public static final int ADDCOMMENT = 17;	//评论列表(订单评论)
	public static final int ASKLIST = 32;		//文章列表
	public static final int ASKINFO = 33;		//问答详情
	/**
	 * REFRESH to NOMORE use 0 to 5, and the FIND_* values continue with 6 to 8. These overlap
	 * other groups; for example, ERROR is 4, just like ORDER_FINISH and REQUEST_NODATA.
	 */
	public static final int REFRESH = 0;
	public static final int LOADING = 1;
	public static final int SUCCEED = 2;
	public static final int NODATA = 3;
	public static final int ERROR = 4;
	public static final int NOMORE = 5;
	public static final int FIND_SUCCEED = 6;//查找到了
	public static final int FIND_NODATA = 7;//没找到内容
	public static final int FIND_ERROR = 8;//查找出错了
	public static final int COMMENTINFO = 34;//评论详情
	public static final int PHONECODE = 24;			//获取手机验证码
	public static final int OPERATEORDER = 20;		//处理订单状态
	public static final int ADDPET = 21;			//保存宠物信息
	public static final int DEL = 22;				//删除
	public static final int NEWEDITOR = 23;			//新手教程
	public static final int MYBESPEAKORDER = 25;	//我的预约订单
	public static final int LOGINOUT = 18;			//退出
	public static final int SOMEPRAISE = 36;		//点赞
	public static final int COLLECT = 37;			//收藏
	public static final int ASKCOMMENT = 35;		//问答评论
	public static final int NEWUSERINFO = 144;		//更新用户信息
	public static final int USERPET = 145;		//用户宠物
	/********* 接口请求状态码 **********/
	public static final int REQUEST_START = 0;				//接口请求数据前的状态
	public static final int REQUEST_SUCCEED = 1;			//接口请求数据成功
	public static final int REQUEST_ERROR = 2;				//请求出错
	public static final int REQUEST_EXCEPTION = 3;			//程序异常
	public static final int REQUEST_NODATA = 4;				//未查到数据
	public static final int REQUEST_NOMORE = 5;				//没有更多
	/**
	 * REQUEST_END (7) is declared before REQUEST_LOGIN (6), so the request codes only cover 0 to 7
	 * when both are counted. Refer to them by name, not by their position.
	 */
	public static final int REQUEST_END = 7;				//接口请求结束
	public static final int REQUEST_LOGIN = 6;				//未登录会员
	
	/************登录注册************/
	public static final int LOGIN = 288;//登录
	/**
	 * LOGIN above and BATHINFO below are both 288. A single switch cannot hold both as case
	 * labels, and a handler that receives 288 cannot tell which one was meant.
	 */
	public static final int REGISTER = 289;//注册
	/**************我的资料 *************/
	public static final int BATHINFO = 288;//获取B铃铛端信息
	public static final int CHECKTRD = 290;//查询验证码
	/**************预约服务订单状态及入住*********************/
	public static final int CONSUMER_CODE = 305;//会员订单号
	/**************提交备注信息************************************/
	public static final int MEMBER_INDEX = 304;//编辑会员信息	
	/************宠物列表******************************/
	public static final int PET_LIST = 307;//宠物列表
	/************添加宠物******************************/
	public static final int ADD_PET = 308;//添加宠物
	/*****************编辑宠物********************/
	public static final int EDIT_PET = 309;//编辑宠物
	/***************删除宠物********************/
	public static final int DEL_PET = 310;//删除宠物
	/***************点击保存(修改用户资料)****************/
	public static final int EDIT_USERINFO = 311;//编辑用户信息
	/***************宠邻：发布问题****************/
	public static final int RELEASE_QUESTION = 513;//发布问题
	/**
	 * With RELEASE_QUESTION (513), the question and answer ids fill 512 to 517 with no gaps.
	 */
	public static final int QUESTION_LIST = 512;//问题列表
	public static final int QUESTION_DETAILS = 514;//问题详情
	public static final int REPLY_QUESTION = 515;//回复问题
	public static final int ANSWER_DETAILS = 516;//回答详情
	public static final int COMMENT_ANSWER = 517;//对回答进行评论
	/**************我的宠邻********************/
	public static final int MY_FAQS_QUESTION = 313;//我的宠邻问题列表
	public static final int MY_FAQS_ANSWER = 320;//我的宠邻回答列表
	public static final int MY_FAQS_COLLECT = 321;//我的宠邻收藏列表
	/****************查询验证码*******************/
	public static final int SMS_CAPTCHA = 400;//获取手机验证码
	/********************宠物信息*************************************/
	public static final int PET_TYPE = 768;//宠物类型
	/********************交易记录*************************************/
	public static final int TRANSACTION_RECORD = 769;//交易记录
}
