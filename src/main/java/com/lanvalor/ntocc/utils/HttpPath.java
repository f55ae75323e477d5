/*
 * Holds the full URL of every server endpoint the app calls, as static string constants. The
 * constants are built by joining one of three service roots to an action path. Most roots start
 * from the host that Constant.getHttpUrl() returns: BASICURL, TMSURL and TPSURL for the three API
 * services, plus a plain agreement page. The only shared state is that host. Java reads it once,
 * when this class is first initialized, so every URL here keeps that value for the life of the
 * process.
 */
package com.lanvalor.ntocc.utils;

public class HttpPath {

    /**
     * A fixed literal that is not built from Constant.getHttpUrl(), so it stays the same whatever
     * host the other constants use.
     */
    public static final String IMAGE_BASE = "http://image-host.example";

    public static final String BASICURL = Constant.getHttpUrl() + "/ntocc-basic-api";
    public static final String TMSURL = Constant.getHttpUrl() + "/ntocc-tms-api";
    public static final String TPSURL = Constant.getHttpUrl() + "/ntocc-tps-api";

    /**
     * The four agreement pages share one path and differ only in the agreementType query value: 1
     * here, 2 for the user agreement, 5 for the transport agreement and 3 for the last one.
     */
    public static final String privacyAgreementDriver = Constant.getHttpUrl() + "/agreement/agreement.html?agreementType=1";//隐私协议

    public static final String userAgreementDriver = Constant.getHttpUrl() + "/agreement/agreement.html?agreementType=2";//用户协议

    public static final String receiveAgreement = Constant.getHttpUrl() + "/agreement/agreement.html?agreementType=5";//运输协议

    public static final String logisticsAgreementDriver = Constant.getHttpUrl() + "/agreement/agreement.html?agreementType=3";//信息系统主任协议

    /**
     * From here on, a constant's neighbours do not reliably tell which root it uses, so check
     * BASICURL, TMSURL or TPSURL on each line before moving or copying one.
     */
    public static final String getAppSDK = BASICURL + "/partyGroupConfig/getAppSDK";//获取app-sdk

    public static final String JpushMessage = BASICURL + "/jpushMessage";//消息列表
    public static final String JpushMessageUnreadTotal = BASICURL + "/jpushMessage/unreadTotal";

    public static final String AppInfoNew = BASICURL + "/appInfo/new/tmsDriver";//获取最新的app版本信息

    public static final String PartyGroupGetDefault = BASICURL + "/partyGroup/getDefault";//获取信息系统默认配置

    public static final String AreaProvince = BASICURL + "/areaProvince/queryList";//省份列表

    /**
     * often and add_often are equal strings under two names. Changing one without the other splits
     * callers that now reach the same address.
     */
    public static final String often = BASICURL + "/commonRouteInfo";//常线路

    public static final String add_often = BASICURL + "/commonRouteInfo";//新增常线路

    public static final String bus_bang = BASICURL + "/driver/bindVehicle";//绑定车辆

    public static final String bus_dong = BASICURL + "/driver/freeze";//冻结司机车队长

    public static final String bus_del = BASICURL + "/driver/del";//解除绑定司机车

    public static final String bus_add = BASICURL + "/driver/addOrUpdate";//新增、更新司机信息

    public static final String bus_jie = BASICURL + "/driver/unbindVehicle";//解绑车辆

    public static final String driver_jie = BASICURL + "/driver/unfreeze";//解冻

    /**
     * driver_edit is the bare "/driver" path, and it is also the prefix of the driver action URLs
     * around it. Renaming the service segment means updating every "/driver/..." constant by hand.
     */
    public static final String driver_edit = BASICURL + "/driver";//编辑司机信息

    public static final String apply = BASICURL + "/driver/applyTeamList";//申请列表

    public static final String yijiaru = BASICURL + "/driver/joinedTeamList";//已加入列表

    public static final String bus_join = BASICURL + "/driver/inviteDriverList";//邀请司机列表

    public static final String info = BASICURL + "/driver/info";//司机信息

    public static final String info_submit = BASICURL + "/driver/updateInfo";//完善司机信息

    public static final String yundan_pai = BASICURL + "/driver/teamDriverList";//选择司机

    public static final String driver_jiedong = BASICURL + "/vehicle/unfreeze";//解冻(车)

    public static final String mine_siji = BASICURL + "/vehicle/bindList";//已绑司机

    public static final String bus_dongjie = BASICURL + "/vehicle/freeze";//冻结司机车车

    public static final String bus_dlt = BASICURL + "/vehicle/del";//删除

    public static final String bus_edit = BASICURL + "/vehicle/addOrUpdate";//编辑车辆信息

    public static final String bus_vehicle = BASICURL + "/vehicle";//车辆信息

    public static final String apply_sure = BASICURL + "/inviteApplyRecord/batchInvite";//批量确认(车)

    public static final String apply_suress = BASICURL + "/inviteApplyRecord/batchApply";//申请/邀请(司机)

    public static final String invite = BASICURL + "/inviteApplyRecord/inviteList";//邀请列表

    public static final String invite_agree = BASICURL + "/inviteApplyRecord/agreeOrRefuse";//同意/拒绝（司机）

    public static final String bus_join_detail = BASICURL + "/inviteApplyRecord/applyList";//司机申请列表

    public static final String VehicleRepairApply = BASICURL + "/vehicleRepairApply";//获取报修信息

    public static final String VehicleRepairApply_Report = BASICURL + "/vehicleRepairApply/report";//车辆报修

    public static final String ReviewRecordlist = BASICURL + "/reviewRecord/list";//运单审核列表

    public static final String ShipmentPaidRecord = BASICURL + "/shipmentPaidRecord";//已付记录

    /**
     * This one sits among BASICURL entries but joins onto TMSURL, so it goes to a different
     * service from its neighbours.
     */
    public static final String queryListForDriver = TMSURL + "/remitDefinite/queryListForDriver";//应付记录明细

    public static final String TransferApply = BASICURL + "/transferApply";//司机申请转单

    public static final String transportAbnormal = BASICURL + "/transportAbnormal";//运输异常

    public static final String yundan_tousu = BASICURL + "/orderDetailAbnormal";//运单投诉

    public static final String OrderDetailAbnormal_list = BASICURL + "/orderDetailAbnormal/list";//投诉记录

    public static final String SatisfyConfirm = BASICURL + "/orderDetailAbnormal/satisfyConfirm";//不再投诉

    public static final String yundan_ping = BASICURL + "/orderComment";//评价货主

    public static final String yundan_lookping = BASICURL + "/orderComment/orderCommentByDetailCode";//查看评价

    public static final String mine_pingjia = BASICURL + "/orderComment/myComment";//我的评价

    /**
     * mine_pingjia and mine_lookping carry the same trailing comment but point at different paths,
     * myComment and orderCommentByCode.
     */
    public static final String mine_lookping = BASICURL + "/orderComment/orderCommentByCode";//我的评价

    public static final String OrderDetailContract = BASICURL + "/orderDetailContract";//获取上传电子运单信息

    public static final String OpenInsure = BASICURL + "/openInsure";

    public static final String yundan_cui = BASICURL + "/urgeRemit/prompt";//催款

    public static final String setPassword = BASICURL + "/party/forgetPass";//忘记密码

    public static final String resigt = BASICURL + "/party/register";//注册

    public static final String xiaoyan = BASICURL + "/party/validPhone";//校验手机号是否可以注册

    public static final String mod_tel = BASICURL + "/party/updatePhone";//修改手机号

    public static final String mod_pwd = BASICURL + "/party/updatePass";//更改密码

    public static final String partyupdateMe = BASICURL + "/party/updateMe";//异常忘记密码

    public static final String fankui = BASICURL + "/feedback";//意见反馈

    public static final String search_card = BASICURL + "/bankCard";//查询司机所有银行卡

    public static final String mod_mo = BASICURL + "/bankCard/setDefaultCard";//设置默认提现银行卡

    public static final String IDCARD = BASICURL + "/dict/listDict";//查询银行卡类型

    /**
     * Dict is the bare "/dict" path, and IDCARD above extends it with "/listDict".
     */
    public static final String Dict = BASICURL + "/dict";

    public static final String mine_guanyu = BASICURL + "/partyGroup/aboutUs";//关于我们

    public static final String search_banner = BASICURL + "/banner";//首页轮播

    public static final String NoticeRecordAppMessage = BASICURL + "/noticeRecord/appMessage";//"消息通知"


    public static final String PartyBye = BASICURL + "/party/bye";//注销申请

    public static final String PartyConfirmBye = BASICURL + "/party/confirmBye";//确认注销

    public static final String BindVehicleByQrCode = BASICURL + "/driver/bindVehicleByQrCode";//司机二维码关联车辆

    /**
     * Token login goes to the basic service's "/authorize" path, not to a "/party" path like the
     * other account calls.
     */
    public static final String login_token = BASICURL + "/authorize";//Token登录

    public static final String me_center = BASICURL + "/party/userCenter";//个人中心

    public static final String user_detail = BASICURL + "/party";//查询个人信息

    public static final String county = BASICURL + "/areaCounty";//区县联动

    public static final String item_provin = BASICURL + "/areaProvince";//获取省份列表

    public static final String item_city = BASICURL + "/areaCity";//获取城市列表

    public static final String search_goods = BASICURL + "/goodsType";//货物类型

    public static final String GasStationPaymentlist = BASICURL + "/gasStationPayment/list";//获取加油列表


    /**
     * From here the block mainly uses TMSURL. Order, bidding, loading and withdrawal calls are
     * served there.
     */
    public static final String yundan_quxiao = TMSURL + "/orderDetail/driverCancelOrder";//运单取消

    public static final String search_busyuan = TMSURL + "/vehicleSource";//查询接单司机车辆来源

    public static final String order = TMSURL + "/order/orderHallList";//获取运单列表

    public static final String hy_detail = TMSURL + "/order";//运单详情

    /**
     * du and du_item both carry the 抢单 comment, and du_drive and item_drive both carry 抢单竞价, but
     * each pair points at two different paths: receive versus newMultiReceive, and bid versus
     * newMultiBid.
     */
    public static final String du = TMSURL + "/orderDetail/receive";//抢单

    public static final String du_item = TMSURL + "/orderDetail/newMultiReceive";//抢单

    public static final String du_drive = TMSURL + "/orderBid/bid";//抢单竞价

    public static final String item_drive = TMSURL + "/orderBid/newMultiBid";//抢单竞价

    /**
     * yundan is the bare "/orderDetail" path, and the order-detail action URLs in this class
     * extend it.
     */
    public static final String yundan = TMSURL + "/orderDetail";//根据code获取运单详情

    public static final String yundan_zhaung = TMSURL + "/orderDetail/fill";//到达装货点

    public static final String EtcOrderDetailEtcStart = TMSURL + "/etc/orderDetailEtcStart";//ETC开始出发

    public static final String yundan_xie = TMSURL + "/orderDetail/uploadTicketImage";//上传装货单照片并到装货点

    public static final String yundan_paidriver = TMSURL + "/orderDetail/selectDriverReceive";//选择司机

    public static final String yundan_diaodriver = TMSURL + "/orderDetail/dispatchOrderDetail";//调度

    public static final String search_money = TMSURL + "/orderExtraFee";//获取额外费用

    public static final String refuse = TMSURL + "/acceptVehicle/exitTeam";//一键退出

    public static final String OrderFreightIndexList = TMSURL + "/order/orderFreightIndexList";//新版工作台

    /**
     * The five mybankWithdraw constants share the "/mybankWithdraw" prefix, and MybankWithdraw
     * itself is the bare path.
     */
    public static final String MybankWithdrawCreateWithdraw = TMSURL + "/mybankWithdraw/createWithdraw";//开户

    public static final String MybankWithdraw = TMSURL + "/mybankWithdraw";//查询账户信息

    public static final String MybankWithdrawWithdrawApply = TMSURL + "/mybankWithdraw/withdrawApply";//提现

    public static final String MybankWithdrawWithdrawConfirm = TMSURL + "/mybankWithdraw/withdrawConfirm";//提现确认

    public static final String MybankWithdrawWithdrawQuery = TMSURL + "/mybankWithdraw/withdrawQuery";//提现查询

    //人脸识别的
    public static final String driververifyIdentityOnOff = BASICURL + "/driver/verifyIdentityOnOff";//是否需要进行实际验证

    /**
     * These identity-check URLs use BASICURL, even though they are declared next to the TPSURL
     * block.
     */
    public static final String driververifyIdentity = BASICURL + "/driver/verifyIdentity";//人证核验

    public static final String driververifyIdentityImg = BASICURL + "/driver/verifyIdentityImg";//人证保存:司机实名认证时用-保存人证照


    /**
     * From here the block mainly uses TPSURL. File upload, SMS codes, OCR and electronic signing
     * are served there.
     */
    public static final String ZhaoYouH5 = TPSURL + "/zhaoYou/h5";//招游H5数据

    public static final String update = TPSURL + "/fileUpload";//文件上传

    public static final String getMobileResetSms = TPSURL + "/sms/sendVerificationCode";//获取手机验证码

    public static final String OCR = TPSURL + "/ocr/card";//识别图中的文字信息

    public static final String GetVerificationCodeImage = TPSURL + "/sms/getVerificationCodeImage";//获取验证码图片

    public static final String EecSignSendSms = TPSURL + "/elecSign/sendSms";//发送验证码到手机

    public static final String EecSignESign = TPSURL + "/elecSign/eSign";//运单代签

    public static final String EecSign = TPSURL + "/elecSign";//运单代签列表

    /**
     * The grouping breaks again from here: TMSURL and BASICURL entries follow the TPSURL block and
     * are mixed together.
     */
    public static final String AcceptVehicleAccept = TMSURL + "/acceptVehicle/accept";//接受邀请进入车队

    public static final String AcceptVehicleCollectionLog = TMSURL + "/acceptVehicleCollectionLog";//车队发给司机的消息

    public static final String MerchPreapply = TMSURL + "/mybankMerchantprodMerch/merchPreapply";//配置银行

    public static final String FieldRequiredSettingFindByFieldFrom = BASICURL + "/fieldRequiredSetting/findByFieldFrom";//控制个性化-发货单位用

    /**
     * These four TMSURL entries all extend "/orderDetail", which yundan also points at.
     */
    public static final String TakeOrderAndLoad = TMSURL + "/orderDetail/takeOrderAndLoad";//提取运送
    public static final String GetOrderDetailCode = TMSURL + "/orderDetail/getOrderDetailCode";//获取运单号
    public static final String TakeOrderAndLoadVerify = TMSURL + "/orderDetail/takeOrderAndLoadVerify";//验证有没有需要提取运送
    public static final String AppSendLocation = TMSURL + "/orderDetail/appSendLocation";//根据提货单号更新运单轨迹坐标
    /**
     * Both oil-card URLs extend the same "/gasStationPayment" prefix that GasStationPaymentlist
     * uses.
     */
    public static final String GetDriverAllOilCard = BASICURL + "/gasStationPayment/getDriverAllOilCard";//获取车货匹配车队车辆绑定的所有油卡
    public static final String GetDriverOilQrCode = BASICURL + "/gasStationPayment/getDriverOilQrCode";//获取二维码图片

    /**
     * This result query and DriverFaceVerify both sit under "/driver" on the basic service, next
     * to the older driververifyIdentity URLs.
     */
    public static final String DriverRealPeopleCertification = BASICURL + "/driver/driverRealPeopleCertification"; //查询实名认证结果
    public static final String DriverFaceVerify = BASICURL + "/driver/faceVerify"; //新版司机实名认证

    public static final String getBankAssociationNumber = BASICURL + "/bankCard/getBankAssociationNumber"; //获取银行联行号信息

    /**
     * This final entry uses TMSURL and extends the same "/orderDetail" prefix as yundan.
     */
    public static final String teamDriverReceiveOrderDetail = TMSURL + "/orderDetail/teamDriverReceiveOrderDetail";//指定派单给车队司机，司机又可以交给其他司机运送

}
