/*
 * Replacement for the app's backend (the shop-ordering server), used by the start and by the tests:
 * the in-memory state (seeded from stubserver/seed.json) and every /pronline/Msg FunName, the upload and
 * the test-only /__ paths. StubServer does the HTTP part. Money is kept in cents and sent as "0.00" strings.
 */
package stubserver;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Builds all of its shop, catalogue, user, cart, order and refund state in memory from the seed
 * each time a Backend is constructed, so nothing outlives the instance. Every answer is a
 * result/errmsg/data map: reply wraps what call returns with result 0, turns an Err into its code,
 * message and data, and turns any other runtime failure into 50000. The three synchronized entry
 * points (reply, upload and admin) let one request at a time touch the shared maps and lists.
 */
final class Backend {
  // ---- seed shapes (JSON field names as in seed.json) ----
  static final class Shop { String groupid, dispname, suptel, minorder, freight, freeover; double lat, lng; int radius; }
  static final class Cls { String clsid, clname; }
  static final class Tj { String tjcsid, tjcsname; }
  static final class Goods { String odsid, clsid, odname, odprice, oddes, netquantity, bctj, shelflife; boolean supreme, newest; List<String> tj; }
  static final class Banner { String bannersid, godsid, gclsid, sbname, sbgourl; int sbtype; }
  static final class User { String userid, phone, smscode; boolean gift; }
  static final class Tpl { String tplid, snname, sndes, snmoney, threshold; int days; }
  static final class Coupon { String couponid, userid, tpl; int state, days; long expires; } // state 1 valid, 2 used, 3 expired
  static final class Addr { String addsid, userid, recname, mono, mapaddress, housenumber, lng, lat; int sex, oddefault; }
  static final class Reason { String rsid, rsdes; int show; }
  static final class Update { String version; int status; List<String> content; }
  static final class Campaign { String spctname; List<String> tpls; }
  static final class PastOrder { String userid, groupid, addsid; Map<String, Integer> goods; int status; }
  static final class Seed {
    String suptel; List<Shop> shops; List<String> cities; List<Cls> classes; List<Tj> tjclass; List<Goods> goods;
    List<Banner> banners; List<User> users; List<Tpl> templates; List<Coupon> coupons; Campaign campaign;
    List<Addr> addresses; List<Reason> reasons; Update update; List<PastOrder> orders;
  }
  // ---- runtime shapes ----
  static final class CartLine { String odsid; int qty = 1, sel = 1; }
  static final class Line { String sid, odsid, name, img; long price; int qty; }
  static final class Sms { String phone, code; long exp; }
  static final class Order {
    String orderno, userid, groupid, couponid = "", sdtime, remark, time, payw = "", recname, mono, det, rsex;
    List<Line> lines = new ArrayList<>(); long sel, freight, yh; int status = 1; // 1 unpaid, 2 paid, 3 done, 4 cancelled
    long pay() { return Math.max(0, sel + freight - yh); }
  }
  static final class Step { String title, desc, time; }
  static final class Refund {
    String refundno, userid, orderno, sid, odsid, name, img, reason, des, imgs, pickuptime; long money; int qty, rftype, status;
    List<Step> steps = new ArrayList<>();
  }
  static final class Err extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int code; final Object data;
    Err(int code, String msg, Object data) { super(msg, null, false, false); this.code = code; this.data = data; }
    Err(int code, String msg) { this(code, msg, null); }
  }

  static final String[] OSTAT = {"", "待付款", "待收货", "已完成", "已取消"};
  static final String[] OSTADES = {"", "请尽快完成支付", "骑手正在为您配送", "订单已完成，感谢您的购买", "订单已取消"};
  static final String[] RSTAT = {"审核中", "审核未通过", "退款处理中", "已撤销", "退款成功", "退款失败", "等待上门取件", "退款完成"};
  static final String[] RDESC = {"您的退款申请已提交，等待商家审核", "商家未通过您的退款申请", "商家已同意退款，正在处理",
      "您已撤销退款申请", "退款已原路退回，请注意查收", "退款失败，请联系客服", "请等待骑手上门取件", "退款已完成"};
  static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), MIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"),
      DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd"), NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

  final String base;
  final Seed s;
  final Map<String, Shop> shops = new LinkedHashMap<>();
  final Map<String, Goods> goods = new LinkedHashMap<>();
  final Map<String, Tpl> tpls = new HashMap<>();
  final Map<String, User> users = new LinkedHashMap<>();
  final Map<String, String> tokens = new HashMap<>(), lastCode = new HashMap<>();
  final Map<String, Sms> sms = new HashMap<>();
  final Map<String, List<CartLine>> carts = new HashMap<>();
  final List<Order> orders = new ArrayList<>();
  final List<Refund> refunds = new ArrayList<>();
  final Set<String> shownDevices = new HashSet<>(), pendingDevices = new HashSet<>();
  final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();
  final Random rnd = new Random();
  int seq = 100;

  Backend(int port) {
    base = "http://127.0.0.1:" + port;
    try (var r = new InputStreamReader(Objects.requireNonNull(Backend.class.getClassLoader()
        .getResourceAsStream("stubserver/seed.json"), "stubserver/seed.json not on the class path"), StandardCharsets.UTF_8)) {
      s = new Gson().fromJson(r, Seed.class);
    } catch (java.io.IOException e) { throw new IllegalStateException(e); }
    long now = System.currentTimeMillis();
    s.shops.forEach(x -> shops.put(x.groupid, x));
    s.goods.forEach(x -> goods.put(x.odsid, x));
    s.templates.forEach(x -> tpls.put(x.tplid, x));
    s.users.forEach(x -> users.put(x.userid, x));
    s.coupons.forEach(c -> c.expires = now + c.days * 86_400_000L);
    // Orders placed before (paid ones reach after-sale, which no payment here can): through the cart, then their status.
    s.orders.forEach(x -> {
      User u = users.get(x.userid);
      Shop sh = shops.get(x.groupid);
      x.goods.forEach((odsid, qty) -> { CartLine c = new CartLine(); c.odsid = odsid; c.qty = qty; cartOf(u, sh).add(c); });
      createOrder(u, sh, Map.of("addsid", x.addsid));
      orders.get(0).status = x.status;
    });
  }

  // ---- helpers ----
  static Map<String, Object> m(Object... kv) {
    Map<String, Object> r = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
    return r;
  }
  static String p(Map<String, String> q, String k) { String v = q.get(k); return v == null ? "" : v.trim(); }
  static int i(Map<String, String> q, String k, int def) { try { return Integer.parseInt(p(q, k)); } catch (NumberFormatException e) { return def; } }
  static long cents(String v) {
    try { return new java.math.BigDecimal(v.trim()).movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).longValueExact(); }
    catch (RuntimeException e) { throw new Err(10002, "金额格式不正确"); }
  }
  static String money(long c) { return (c < 0 ? "-" : "") + Math.abs(c) / 100 + "." + String.format("%02d", Math.abs(c) % 100); }
  static String nz(String v) { return v == null ? "" : v; }
  static String now(DateTimeFormatter f) { return LocalDateTime.now().format(f); }
  String img(String name) { return base + "/img/" + name + ".png"; }
  static Map<String, Object> all(List<?> l) { return m("totalcount", l.size(), "dataarray", l); }
  static Map<String, Object> page(List<?> l, Map<String, String> q) {
    int pg = Math.max(1, i(q, "page", 1)), lim = i(q, "limit", 20);
    if (lim <= 0) lim = 20;
    int from = (int) Math.min(l.size(), (long) (pg - 1) * lim), to = (int) Math.min(l.size(), (long) from + lim);
    return m("totalcount", l.size(), "dataarray", new ArrayList<>(l.subList(from, to)));
  }
  static <T> List<T> where(Collection<T> c, Predicate<T> f) { return c.stream().filter(f).collect(Collectors.toCollection(ArrayList::new)); }
  static <T> List<Object> map(Collection<T> c, java.util.function.Function<T, Object> f) { return c.stream().map(f).toList(); }
  String next(String prefix) { return prefix + (++seq); }

  static double[] pt(String lng, String lat) {
    try { double x = Double.parseDouble(lng), y = Double.parseDouble(lat); return Math.abs(y) <= 90 && Math.abs(x) <= 180 ? new double[]{x, y} : null; }
    catch (RuntimeException e) { return null; }
  }
  static double dist(Shop sh, double[] pt) { // haversine, metres
    double la1 = Math.toRadians(sh.lat), la2 = Math.toRadians(pt[1]), dl = la2 - la1, dn = Math.toRadians(pt[0] - sh.lng);
    double a = Math.pow(Math.sin(dl / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dn / 2), 2);
    return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
  }
  static boolean covers(Shop sh, double[] pt) { return pt != null && dist(sh, pt) <= sh.radius; }
  Shop nearest(double[] pt) { return shops.values().stream().min(Comparator.comparingDouble(x -> dist(x, pt))).orElseThrow(); }
  /** In range of the given shop, or of any shop when sh is null. */
  int fence(Addr a, Shop sh) {
    double[] pt = pt(a.lng, a.lat);
    return (sh == null ? shops.values().stream().anyMatch(x -> covers(x, pt)) : covers(sh, pt)) ? 1 : 0;
  }
  /** The session shop; "" or unknown (the app may never set it) means the first shop. */
  Shop shop(Map<String, String> q) { Shop sh = shops.get(p(q, "groupid")); return sh != null ? sh : s.shops.get(0); }

  User optUser(Map<String, String> q) {
    String uid = tokens.get(p(q, "token")), u = p(q, "userid");
    return uid == null || !u.isEmpty() && !u.equals(uid) ? null : users.get(uid);
  }
  User auth(Map<String, String> q) {
    User u = optUser(q);
    if (u == null) throw new Err(10001, "登录已失效，请重新登录");
    return u;
  }

  // ---- envelope ----
  final Set<String> failOnce = new HashSet<>(); // FunNames whose next call is refused (/__fail, for tests)

  synchronized Map<String, Object> reply(String fn, Map<String, String> q) {
    if (failOnce.remove(fn)) return m("result", 20001, "errmsg", "服务维护中", "data", null);
    try { return m("result", 0, "errmsg", "", "data", call(fn, q)); }
    catch (Err e) { return m("result", e.code, "errmsg", nz(e.getMessage()), "data", e.data); }
    catch (RuntimeException e) { e.printStackTrace(); return m("result", 50000, "errmsg", "服务器内部错误", "data", null); }
  }

  Object call(String fn, Map<String, String> q) {
    return switch (fn) {
      case "spGetAddressInfo" -> m("appaddress", base, "uploadurl", base + "/pronline/upload");
      case "spAppUpdate" -> update(p(q, "version"));
      case "spcGetGroupidV2" -> groupId(q);
      case "spcGetGroupidListV2" -> shopList(q);
      case "isLocationInTheRange" -> {
        Shop sh = shops.get(p(q, "groupid"));
        yield m("isInFence", sh != null && covers(sh, pt(p(q, "longitude"), p(q, "latitude"))) ? 1 : 0);
      }
      case "getAppOpenCityList" -> all(map(s.cities, c -> m("city", c)));
      case "spcGetKfphoneno" -> { Shop sh = shops.get(p(q, "groupid")); yield m("suptel", sh != null ? sh.suptel : s.suptel); }
      case "spcGetHomeInfo" -> home();
      case "spcGetDishType" -> all(map(s.classes, this::cls));
      case "getProductRecommandListByName" -> page(goodsList(g -> g.tj != null && g.tj.contains(p(q, "recommandNameSid"))), q);
      case "spcGetOdInfo" -> page(goodsList(g -> p(q, "clsid").isEmpty() || g.clsid.equals(p(q, "clsid"))), q);
      case "spcGetOdInfoQuery" -> page(goodsList(g -> g.odname.contains(p(q, "keywords")) || nz(g.oddes).contains(p(q, "keywords"))), q);
      case "spcGetJxodList" -> page(goodsList(i(q, "type", 1) == 2 ? g -> g.newest : g -> g.supreme), q);
      case "spcGetOdDetail" -> detail(p(q, "odsid"));
      case "generateHomePickupTime" -> pickup();
      case "spcGetSmsVcode" -> smsCode(p(q, "mobno"));
      case "spcLoginAuth" -> login(q);
      case "spcGetSpstInfo" -> popup(q);
      default -> {
        if (!USER_FNS.contains(fn)) throw new Err(10002, "未知接口: " + fn);
        yield userCall(fn, auth(q), q);
      }
    };
  }

  /** The user-specific calls: without a valid token they answer 10001. */
  static final Set<String> USER_FNS = Set.of(("spcLoginOut spcCartV2 getAddressList spcGetAddressList spcGetPsAddressList spcEditUserAddress "
      + "spcGetDefAddress spcGetSpcnList spcGetSpcnHisList spcGetUseSpcnList spcGetPreOdList spcGetPreOdInfo spcGsOrderV2 spcGetOdListV2 "
      + "spcGetOdDetInfo spcGetOdGsList spcGetOdssum spcCreateAliAppOrder spcCreateWxAppOrder spcPayIsOk spcCancelOrderV2 spcGetaSaleListV3 "
      + "spcGetRfreason spcGetShMoney applyRefund getAllApplicationRecordsByGroupIdV2 getChargebackDetail cancelApplicationForRefund").split(" "));

  Object userCall(String fn, User u, Map<String, String> q) {
    return switch (fn) {
      case "spcLoginOut" -> { tokens.remove(p(q, "token")); yield m(); }
      case "spcCartV2" -> cart(u, shop(q), q);
      case "getAddressList", "spcGetAddressList" -> page(addrs(u, shops.get(p(q, "groupid"))), q);
      case "spcGetPsAddressList" -> page(addrs(u, null), q);
      case "spcEditUserAddress" -> editAddress(u, q);
      case "spcGetDefAddress" -> defAddress(u, shops.get(p(q, "groupid")));
      case "spcGetSpcnList" -> page(map(coupons(u, c -> c.state == 1), c -> cinfo(tpls.get(c.tpl), c)), q);
      case "spcGetSpcnHisList" -> page(map(coupons(u, c -> c.state != 1), c -> cinfo(tpls.get(c.tpl), c)), q);
      case "spcGetUseSpcnList" -> couponSelect(u, shop(q), p(q, "couponid"));
      case "spcGetPreOdList" -> goodsWrap(selected(u, shop(q)).stream().map(this::lineOf).toList());
      case "spcGetPreOdInfo" -> preOrder(u, shop(q), q);
      case "spcGsOrderV2" -> createOrder(u, shop(q), q);
      case "spcGetOdListV2" -> {
        int t = i(q, "type", 3);
        yield page(map(mine(u, o -> t == 1 ? o.status == 2 : t != 2 || o.status == 1), this::orderItem), q);
      }
      case "spcGetOdDetInfo" -> orderDetail(order(u, q));
      case "spcGetOdGsList" -> goodsWrap(order(u, q).lines);
      case "spcGetOdssum" -> m("wtrecesum", mine(u, o -> o.status == 2).size(), "wtpaysum", mine(u, o -> o.status == 1).size(),
          "afsalesum", where(refunds, r -> r.userid.equals(u.userid) && (r.status == 0 || r.status == 2 || r.status == 6)).size());
      case "spcCreateAliAppOrder", "spcCreateWxAppOrder" -> sign(fn.contains("Ali"), order(u, q));
      case "spcPayIsOk" -> { Order o = order(u, q); yield m("status", o.status == 2 || o.status == 3 ? 1 : 0); }
      case "spcCancelOrderV2" -> {
        Order o = order(u, q);
        if (o.status != 1) throw new Err(30001, "订单当前状态不可取消");
        o.status = 4;
        s.coupons.stream().filter(c -> c.couponid.equals(o.couponid) && c.state == 2).forEach(c -> c.state = 1);
        yield m();
      }
      case "spcGetaSaleListV3" -> page(map(mine(u, o -> o.status == 2 || o.status == 3), this::afterSale), q);
      case "spcGetRfreason" -> {
        Order o = order(u, q);
        yield m("dataarray", map(s.reasons, r -> m("rsid", r.rsid, "rsdes", r.rsdes, "isShowCustomerInfo", r.show, "isSel", false)), "totalcount", s.reasons.size(), "recname", o.recname, "mono", o.mono, "address", o.det);
      }
      case "spcGetShMoney" -> {
        Order o = order(u, q);
        Line l = line(o, "", p(q, "odsid"));
        long max = refundable(o, l, qty(l, q)), rf = i(q, "odrftype", 1) == 2 ? partial(q, max) : max;
        yield m("rfmoney", money(rf), "maxmoney", money(max));
      }
      case "applyRefund" -> applyRefund(u, q);
      case "getAllApplicationRecordsByGroupIdV2" -> page(map(where(refunds, r -> r.userid.equals(u.userid)), r -> m("refundno", r.refundno, "unorderStatus", RSTAT[r.status], "statusDescription", r.steps.get(r.steps.size() - 1).desc,
              "name", r.name, "quantity", r.qty, "odimgpath", r.img)), q);
      case "getChargebackDetail" -> refundDetail(refund(u, p(q, "refundno")));
      case "cancelApplicationForRefund" -> {
        Refund r = refund(u, p(q, "refundno"));
        if (r.status != 0) throw new Err(30001, "当前状态不可撤销");
        step(r, 3);
        yield m();
      }
      default -> throw new IllegalStateException(fn);
    };
  }

  // ---- bootstrap, shops ----
  Object update(String version) {
    Update up = s.update;
    return m("status", cmpVersion(up.version, version) > 0 ? up.status : 0, "version", up.version,
        "downurl", base + "/download/proorder-" + up.version + ".apk", "imgurl", img("update"),
        "dataarray", map(up.content, c -> m("content", c)));
  }
  static int cmpVersion(String a, String b) {
    String[] x = a.split("\\D+"), y = b.split("\\D+");
    for (int k = 0, d; k < Math.max(x.length, y.length); k++) if ((d = Integer.compare(num(x, k), num(y, k))) != 0) return d;
    return 0;
  }
  static int num(String[] v, int k) { return k < v.length && !v[k].isEmpty() ? Integer.parseInt(v[k]) : 0; }
  Object groupId(Map<String, String> q) {
    double[] pt = pt(p(q, "longitude"), p(q, "latitude"));
    if (pt == null) throw new Err(10002, "定位信息不正确", m("groupid", s.shops.get(0).groupid));
    Shop n = nearest(pt);
    if (!covers(n, pt)) throw new Err(21101, "当前位置超出配送距离", m("groupid", n.groupid));
    return m("groupid", n.groupid);
  }
  Object shopList(Map<String, String> q) {
    double[] pt = pt(p(q, "longitude"), p(q, "latitude"));
    String kw = p(q, "keywords");
    List<Shop> l = where(shops.values(), x -> x.dispname.contains(kw));
    if (pt != null) l.sort(Comparator.comparingDouble(x -> dist(x, pt)));
    Shop def = pt != null ? nearest(pt) : s.shops.get(0);
    Map<String, Object> d = m("totalcount", l.size(), "dataarray", map(l, x -> m("groupid", x.groupid, "dispname", x.dispname,
        "logoimg", img("shop_" + x.groupid))),
        "groupid", def.groupid, "dispname", def.dispname);
    if (pt != null && kw.isEmpty() && shops.values().stream().noneMatch(x -> covers(x, pt))) throw new Err(21201, "当前位置暂无可配送的店铺", d);
    return d;
  }

  // ---- catalogue ----
  Map<String, Object> cls(Cls c) { return m("clsid", c.clsid, "clname", c.clname, "climgpath", img("cls_" + c.clsid), "checked", false); }
  Map<String, Object> goodsInfo(Goods g) { return m("odsid", g.odsid, "odname", g.odname, "odprice", money(cents(g.odprice)), "oddes", nz(g.oddes), "odimgpath", img(g.odsid)); }
  List<Object> goodsList(Predicate<Goods> f) { return map(where(goods.values(), f), this::goodsInfo); }
  Goods goods(String id) { Goods g = goods.get(id); if (g == null) throw new Err(20001, "商品不存在"); return g; }
  Object home() {
    return m("odbanner", all(map(s.banners, b -> m("bannersid", b.bannersid, "bannerimgpath", img("banner_" + b.bannersid), "sbtype", b.sbtype,
            "godsid", nz(b.godsid), "gclsid", nz(b.gclsid), "sbname", nz(b.sbname), "sbgourl", nz(b.sbgourl)))),
        "odclassify", all(map(s.classes, this::cls)),
        "odsupreme", all(goodsList(g -> g.supreme)), "odnew", all(goodsList(g -> g.newest)),
        "tjclass", all(map(s.tjclass, t -> m("tjcsid", t.tjcsid, "tjcsname", t.tjcsname))));
  }
  Object detail(String id) {
    Goods g = goods(id);
    return m("oddinfo", m("odsid", g.odsid, "odname", g.odname, "odprice", money(cents(g.odprice)), "netquantity", nz(g.netquantity),
            "bctj", nz(g.bctj), "shelflife", nz(g.shelflife), "oddes", nz(g.oddes)),
        "odtbanner", all(List.of(m("tberimgpath", img(id + "_b1")), m("tberimgpath", img(id + "_b2")))),
        "odtimg", all(List.of(m("oddimgpath", img(id + "_d1")), m("oddimgpath", img(id + "_d2")))));
  }
  Object pickup() {
    List<Object> days = new ArrayList<>();
    for (int d = 1; d <= 3; d++) days.add(m("pickUpDate", LocalDateTime.now().plusDays(d).format(DAY),
        "timeSlotArr", List.of(m("timeSlot", "09:00~12:00"), m("timeSlot", "14:00~18:00"))));
    return m("totalcount", days.size(), "dataarray", days, "list", days);
  }

  // ---- login, popup coupons ----
  Object smsCode(String mobno) {
    if (!mobno.matches("1\\d{10}")) throw new Err(10002, "请输入正确的手机号");
    User u = users.values().stream().filter(x -> x.phone.equals(mobno)).findFirst().orElse(null);
    Sms x = new Sms();
    x.phone = mobno;
    // No text message is sent. A seeded user's fixed smscode is used when that phone number has
    // one; otherwise a random six-digit code is made. Either way the code only reaches the server
    // log and lastCode, which /__sms reads back.
    x.code = u != null && u.smscode != null ? u.smscode : String.format("%06d", rnd.nextInt(1_000_000));
    x.exp = System.currentTimeMillis() + 5 * 60_000;
    String tsid = next("ts") + Integer.toHexString(rnd.nextInt());
    sms.put(tsid, x);
    lastCode.put(mobno, x.code);
    StubServer.log("sms code for " + mobno + ": " + x.code);
    return tsid; // data is the tsid string itself (CodeItem = String)
  }
  Object login(Map<String, String> q) {
    Sms x = sms.get(p(q, "tsid"));
    if (x == null || x.exp < System.currentTimeMillis()) throw new Err(10003, "验证码已失效，请重新获取");
    if (!x.code.equals(p(q, "smsvcode"))) throw new Err(10003, "验证码错误");
    sms.remove(p(q, "tsid"));
    User u = users.values().stream().filter(y -> y.phone.equals(x.phone)).findFirst().orElseGet(() -> {
      User n = new User();
      n.userid = next("u");
      n.phone = x.phone;
      users.put(n.userid, n);
      return n;
    });
    if (pendingDevices.remove(p(q, "deviceid"))) grant(u);
    // The token is random hex plus the shared sequence counter. It stays valid until spcLoginOut
    // removes it, with no expiry, so each login adds another live token for the user.
    String tk = "tk" + Long.toHexString(rnd.nextLong() & Long.MAX_VALUE) + Integer.toHexString(++seq);
    tokens.put(tk, u.userid);
    return m("userid", u.userid, "token", tk);
  }
  void grant(User u) {
    if (u.gift) return;
    u.gift = true;
    for (String t : s.campaign.tpls) {
      Coupon c = new Coupon();
      c.couponid = next("cp");
      c.userid = u.userid;
      c.tpl = t;
      c.state = 1;
      c.expires = System.currentTimeMillis() + tpls.get(t).days * 86_400_000L;
      s.coupons.add(c);
    }
  }
  Object popup(Map<String, String> q) {
    User u = optUser(q);
    String dev = p(q, "deviceid");
    boolean show = !shownDevices.contains(dev) && (u == null || !u.gift);
    if (show) {
      shownDevices.add(dev);
      if (u != null) grant(u); else pendingDevices.add(dev);
    }
    List<Object> l = map(s.campaign.tpls, t -> cinfo(tpls.get(t), null));
    return m("totalcount", l.size(), "dataarray", l, "spctname", s.campaign.spctname, "isshow", show ? 1 : 0);
  }

  // ---- coupons ----
  List<Coupon> coupons(User u, Predicate<Coupon> f) {
    long now = System.currentTimeMillis();
    s.coupons.stream().filter(c -> c.state == 1 && c.expires < now).forEach(c -> c.state = 3);
    return s.coupons.stream().filter(c -> c.userid.equals(u.userid) && f.test(c)).sorted(Comparator.comparingLong(c -> c.expires)).collect(Collectors.toCollection(ArrayList::new));
  }
  Map<String, Object> cinfo(Tpl t, Coupon c) {
    long th = cents(t.threshold);
    return m("couponid", c == null ? "" : c.couponid, "snname", t.snname, "sndes", t.sndes, "snmoney", money(cents(t.snmoney)),
        "usecondes", th > 0 ? "满" + money(th) + "元可用" : "无门槛",
        "snyxqdes", c == null ? "领取后" + t.days + "天内有效" : "有效期至" + java.time.Instant.ofEpochMilli(c.expires).atZone(java.time.ZoneId.systemDefault()).format(DAY),
        "isyx", c == null ? 0 : c.state, "status", c == null ? 0 : c.state == 3 ? 0 : c.state);
  }
  List<Coupon> usable(User u, long sel) { return coupons(u, c -> c.state == 1 && cents(tpls.get(c.tpl).threshold) <= sel); }
  Object couponSelect(User u, Shop sh, String chosen) {
    long sel = sum(selected(u, sh));
    List<Coupon> ok = usable(u, sel), all = coupons(u, c -> c.state == 1);
    all.sort(Comparator.comparing((Coupon c) -> !ok.contains(c)));
    return m("totalcount", all.size(), "usablecount", ok.size(), "dataarray", map(all, c -> {
      Map<String, Object> x = cinfo(tpls.get(c.tpl), c);
      x.put("qsmoney", ok.contains(c) ? "" : "还差" + money(cents(tpls.get(c.tpl).threshold) - sel) + "元可用");
      x.put("issel", c.couponid.equals(chosen) ? 1 : 0);
      return x;
    }));
  }

  // ---- addresses ----
  Map<String, Object> addr(Addr a, int fence) {
    return m("addsid", a.addsid, "recname", a.recname, "mono", a.mono, "mapaddress", a.mapaddress, "housenumber", a.housenumber,
        "detaddress", a.mapaddress + a.housenumber, "longitude", a.lng, "latitude", a.lat, "rsexname", rsex(a),
        "sex", a.sex, "oddefault", a.oddefault, "isInFence", fence);
  }
  static String rsex(Addr a) { return a.recname + (a.sex == 2 ? " 女士" : " 先生"); }
  List<Object> addrs(User u, Shop sh) {
    List<Addr> l = where(s.addresses, a -> a.userid.equals(u.userid));
    l.sort(Comparator.comparingInt(a -> -a.oddefault));
    return map(l, a -> addr(a, fence(a, sh)));
  }
  Addr userAddr(User u, String id) {
    return s.addresses.stream().filter(a -> a.userid.equals(u.userid) && a.addsid.equals(id)).findFirst()
        .orElseThrow(() -> new Err(20001, "收货地址不存在"));
  }
  Object defAddress(User u, Shop sh) {
    return s.addresses.stream().filter(a -> a.userid.equals(u.userid) && a.oddefault == 1).findFirst().map(a -> (Object) addr(a, fence(a, sh)))
        .orElseGet(() -> m("addsid", "", "recname", "", "mono", "", "mapaddress", "", "housenumber", "", "detaddress", "",
            "longitude", "", "latitude", "", "rsexname", "", "sex", -1, "oddefault", -1, "isInFence", -1));
  }
  Object editAddress(User u, Map<String, String> q) {
    String op = p(q, "operate");
    if (op.equals("del")) { s.addresses.remove(userAddr(u, p(q, "addsid"))); return m(); }
    if (!op.equals("add") && !op.equals("update")) throw new Err(10002, "operate参数错误");
    for (String k : List.of("recname", "mono", "mapaddress", "housenumber", "longitude", "latitude"))
      if (p(q, k).isEmpty()) throw new Err(10002, "请填写完整的地址信息");
    if (pt(p(q, "longitude"), p(q, "latitude")) == null) throw new Err(10002, "经纬度不正确");
    Addr a = op.equals("add") ? new Addr() : userAddr(u, p(q, "addsid"));
    if (op.equals("add")) { a.addsid = next("a"); a.userid = u.userid; s.addresses.add(a); }
    a.recname = p(q, "recname"); a.mono = p(q, "mono"); a.mapaddress = p(q, "mapaddress"); a.housenumber = p(q, "housenumber");
    a.lng = p(q, "longitude"); a.lat = p(q, "latitude"); a.sex = i(q, "sex", 1) == 2 ? 2 : 1; a.oddefault = i(q, "oddefault", 0) == 1 ? 1 : 0;
    if (a.oddefault == 1) s.addresses.stream().filter(x -> x != a && x.userid.equals(u.userid)).forEach(x -> x.oddefault = 0);
    return m("addsid", a.addsid);
  }

  // ---- cart ----
  List<CartLine> cartOf(User u, Shop sh) { return carts.computeIfAbsent(u.userid + "|" + sh.groupid, k -> new ArrayList<>()); }
  List<CartLine> selected(User u, Shop sh) { return where(cartOf(u, sh), l -> l.sel == 1); }
  long sum(List<CartLine> l) { return l.stream().mapToLong(x -> cents(goods.get(x.odsid).odprice) * x.qty).sum(); }
  static CartLine find(List<CartLine> c, String id) {
    return c.stream().filter(l -> l.odsid.equals(id)).findFirst().orElseThrow(() -> new Err(20001, "购物车中没有该商品"));
  }
  Object cart(User u, Shop sh, Map<String, String> q) {
    List<CartLine> c = cartOf(u, sh);
    String id = p(q, "odsid");
    switch (p(q, "action")) {
      case "query" -> { }
      case "add" -> {
        goods(id);
        CartLine l = c.stream().filter(x -> x.odsid.equals(id)).findFirst().orElse(null);
        if (l == null) { l = new CartLine(); l.odsid = id; c.add(l); } else l.qty = Math.min(999, l.qty + 1);
      }
      case "plus" -> { CartLine l = find(c, id); l.qty = Math.min(999, l.qty + 1); }
      case "minus" -> { CartLine l = find(c, id); l.qty = Math.max(1, l.qty - 1); }
      case "setqua" -> {
        int n = i(q, "odquantity", 0);
        if (n < 1 || n > 999) throw new Err(10002, "商品数量应在1-999之间");
        find(c, id).qty = n;
      }
      case "del" -> c.remove(find(c, id));
      case "selall" -> { boolean allSel = c.stream().allMatch(l -> l.sel == 1); c.forEach(l -> l.sel = allSel ? 0 : 1); }
      case "setsel" -> { CartLine l = find(c, id); l.sel = 1 - l.sel; }
      case "muldel" -> { Set<String> ids = new HashSet<>(Arrays.asList(p(q, "odsids").split(","))); c.removeIf(l -> ids.contains(l.odsid)); }
      default -> throw new Err(10002, "未知的购物车操作");
    }
    List<CartLine> sl = where(c, l -> l.sel == 1);
    long sel = sum(sl), min = cents(sh.minorder);
    int selcount = sl.stream().mapToInt(l -> l.qty).sum();
    return m("dataarray", map(c, l -> {
          Goods g = goods.get(l.odsid);
          return m("odsid", g.odsid, "odname", g.odname, "odprice", money(cents(g.odprice)), "oddes", nz(g.oddes), "odimgpath", img(g.odsid),
              "odquantity", l.qty, "issel", l.sel);
        }), "totalcount", c.size(), "selcount", selcount, "odcsum", c.stream().mapToInt(l -> l.qty).sum(),
        "selmoney", money(sel), "isselall", !c.isEmpty() && sl.size() == c.size() ? 1 : 0, "odqsdes", "满" + money(min) + "元起送",
        "odnoqsdes", sel >= min ? "" : "还差" + money(min - sel) + "元起送", "odisqs", selcount > 0 && sel >= min ? 1 : 0);
  }

  // ---- checkout, orders ----
  Line lineOf(CartLine c) {
    Goods g = goods.get(c.odsid);
    Line l = new Line();
    l.odsid = g.odsid; l.name = g.odname; l.img = img(g.odsid); l.price = cents(g.odprice); l.qty = c.qty;
    return l;
  }
  Map<String, Object> goodsWrap(List<Line> l) {
    return m("totalcount", l.size(), "dataarray", map(l, x -> m("odsid", x.odsid, "odname", x.name, "odprice", money(x.price),
        "odquantity", x.qty, "odgsmoney", money(x.price * x.qty), "odimgpath", x.img)),
        "selcount", pcs(l));
  }
  /** Prices the selected cart lines as an unsaved order (sel, freight, coupon, yh); okOut gets the usable coupons. */
  Order price(User u, Shop sh, String couponid, boolean use, List<Coupon> okOut) {
    List<CartLine> sl = selected(u, sh);
    if (sl.isEmpty()) throw new Err(10002, "请先选择要购买的商品");
    Order o = new Order();
    sl.forEach(c -> o.lines.add(lineOf(c)));
    o.sel = sum(sl);
    o.freight = o.sel >= cents(sh.freeover) ? 0 : cents(sh.freight);
    List<Coupon> ok = usable(u, o.sel);
    okOut.addAll(ok);
    Coupon cp = !use ? null : ok.stream().filter(c -> couponid.isEmpty() || c.couponid.equals(couponid))
        .max(Comparator.comparingLong(c -> cents(tpls.get(c.tpl).snmoney))).orElse(null);
    if (cp != null) { o.couponid = cp.couponid; o.yh = Math.min(o.sel, cents(tpls.get(cp.tpl).snmoney)); }
    return o;
  }
  Object preOrder(User u, Shop sh, Map<String, String> q) {
    List<Coupon> ok = new ArrayList<>();
    Order o = price(u, sh, p(q, "couponid"), i(q, "isusecp", 1) == 1, ok);
    Addr a = p(q, "addsid").isEmpty() ? null : userAddr(u, p(q, "addsid"));
    Line f = o.lines.get(0);
    LocalDateTime at = LocalDateTime.now().plusMinutes(45);
    return m("detaddress", a == null ? "" : a.mapaddress + a.housenumber, "rsexname", a == null ? "" : rsex(a), "mono", a == null ? "" : a.mono,
        "oddefault", a == null ? 0 : a.oddefault, "odimgpaths", imgs(o),
        "selsnum", o.lines.size(), "odname", f.name, "odprice", money(f.price), "odquantity", f.qty,
        "selcount", pcs(o.lines), "selmoney", money(o.sel), "odfreight", money(o.freight),
        "odmoney", money(o.pay()), "sdstime", "立即送出，预计" + at.format(DateTimeFormatter.ofPattern("HH:mm")) + "送达", "sdtime", at.format(MIN),
        "couponid", o.couponid, "cpmoneydes", o.yh > 0 ? "-¥" + money(o.yh) : ok.isEmpty() ? "无可用优惠券" : ok.size() + "张可用",
        "yhmoney", money(o.yh), "freightdes", "满" + money(cents(sh.freeover)) + "元免运费");
  }
  Object createOrder(User u, Shop sh, Map<String, String> q) {
    if (p(q, "addsid").isEmpty()) throw new Err(10002, "请选择收货地址");
    Addr a = userAddr(u, p(q, "addsid"));
    if (fence(a, sh) != 1) throw new Err(30001, "收货地址不在本店配送范围内");
    String cid = p(q, "couponid");
    Order o = price(u, sh, cid, !cid.isEmpty(), new ArrayList<>());
    if (!cid.equals(o.couponid)) throw new Err(30001, "优惠券不可用");
    if (o.sel < cents(sh.minorder)) throw new Err(30001, "未满" + money(cents(sh.minorder)) + "元起送");
    o.orderno = "XD" + now(NO) + (++seq);
    for (int k = 0; k < o.lines.size(); k++) o.lines.get(k).sid = o.orderno + "_" + (k + 1);
    o.userid = u.userid; o.groupid = sh.groupid; o.time = now(TS); o.remark = p(q, "orderdes");
    o.sdtime = p(q, "sdtime").isEmpty() ? LocalDateTime.now().plusMinutes(45).format(MIN) : p(q, "sdtime");
    o.recname = a.recname; o.mono = a.mono; o.det = a.mapaddress + a.housenumber; o.rsex = rsex(a);
    s.coupons.stream().filter(c -> c.couponid.equals(cid)).forEach(c -> c.state = 2);
    cartOf(u, sh).removeIf(c -> c.sel == 1);
    orders.add(0, o);
    return m("orderno", o.orderno);
  }
  static int pcs(List<Line> l) { return l.stream().mapToInt(x -> x.qty).sum(); }
  static String imgs(Order o) { return String.join(",", o.lines.stream().map(l -> l.img).toList()); }
  List<Order> mine(User u, Predicate<Order> f) { return where(orders, o -> o.userid.equals(u.userid) && f.test(o)); }
  Order order(User u, Map<String, String> q) {
    return orders.stream().filter(o -> o.userid.equals(u.userid) && o.orderno.equals(p(q, "orderno"))).findFirst()
        .orElseThrow(() -> new Err(20001, "订单不存在"));
  }
  Map<String, Object> orderItem(Order o) {
    Line f = o.lines.get(0);
    Shop sh = shops.get(o.groupid);
    return m("orderno", o.orderno, "sfmoney", money(o.pay()), "ordertime", o.time, "odimgpaths", imgs(o),
        "odsum", o.lines.size(), "odname", f.name, "odprice", money(f.price), "odquantity", f.qty, "odgssum", pcs(o.lines),
        "odstatus", o.status, "odstname", OSTAT[o.status], "btncancel", o.status == 1 ? 1 : 0, "btngopay", o.status == 1 ? 1 : 0,
        "dispname", sh.dispname, "logopath", img("shop_" + sh.groupid));
  }
  Object orderDetail(Order o) {
    Map<String, Object> d = orderItem(o);
    boolean rider = o.status == 2 || o.status == 3;
    d.putAll(m("staname", OSTAT[o.status], "stades", OSTADES[o.status], "odxgname", rider ? "骑手 王师傅" : "", "odxgimg", img("rider"),
        "odxgmono", rider ? "13700137000" : "", "sdtime", o.sdtime, "detaddress", o.det, "rsexname", o.rsex, "mono", o.mono,
        "odsid", o.lines.get(0).odsid, "odmoney", money(o.sel), "odfreight", money(o.freight), "paywname", o.payw,
        "yhmoney", money(o.yh), "orderdes", o.remark));
    return d;
  }
  /** Pay-sign stand-ins. Nothing is paid here: a test settles the order with the notify URL (/__set?..&status=2). */
  Object sign(boolean ali, Order o) {
    if (o.status != 1) throw new Err(30001, "订单当前状态不可支付");
    o.payw = ali ? "支付宝" : "微信支付";
    String notify = base + "/__set?orderno=" + o.orderno + "&status=2", nonce = Long.toHexString(rnd.nextLong() & Long.MAX_VALUE);
    String pre = "app_id=stub&out_trade_no=" + o.orderno + "&total_amount=" + money(o.pay()) + "&notify_url=" + URLEncoder.encode(notify, StandardCharsets.UTF_8);
    // The sign is only the order string's hashCode in hex followed by the nonce. It is not made
    // with any merchant key, so neither the Alipay nor the WeChat Pay SDK could verify it. An
    // order reaches paid only through /__set with status 2.
    String sign = String.format("%08X%s", pre.hashCode(), nonce).toUpperCase();
    // The WeChat fields appid and partnerid are fixed values rather than anything tied to an
    // account. The Alipay answer is just the unsigned parameters with the sign appended.
    return ali ? m("prestr", pre + "&sign=" + sign) : m("appid", "wxstubapp0000001", "partnerid", "1900000109", "prepayid", "wx" + o.orderno,
        "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", sign, "notifyurl", notify);
  }

  // ---- after-sale, refunds ----
  Line line(Order o, String sid, String odsid) {
    return o.lines.stream().filter(l -> !sid.isEmpty() ? l.sid.equals(sid) : l.odsid.equals(odsid)).findFirst()
        .orElseThrow(() -> new Err(20001, "订单中没有该商品"));
  }
  static int qty(Line l, Map<String, String> q) {
    int n = i(q, "rfquantity", 0);
    if (n < 1 || n > l.qty) throw new Err(10002, "退款数量不正确");
    return n;
  }
  /** What n pieces of a line cost after the order's coupon discount (freight is not refunded). */
  static long refundable(Order o, Line l, int n) { return o.sel == 0 ? 0 : Math.round((double) l.price * n * (o.sel - o.yh) / o.sel); }
  static long partial(Map<String, String> q, long max) {
    long rf = cents(p(q, "rfmoney").isEmpty() ? "0" : p(q, "rfmoney"));
    if (rf <= 0 || rf > max) throw new Err(10002, "退款金额应在0.01-" + money(max) + "元之间");
    return rf;
  }
  Refund latest(Order o, Line l) {
    return refunds.stream().filter(r -> r.orderno.equals(o.orderno) && r.sid.equals(l.sid)).findFirst().orElse(null);
  }
  Object afterSale(Order o) {
    return m("orderno", o.orderno, "ordertime", o.time, "dataarray", map(o.lines, l -> {
      Refund r = latest(o, l);
      int st = r == null ? 3 : r.status;
      int code = st == 3 ? 2 : st == 4 || st == 7 ? 1 : st == 1 || st == 5 ? 4 : 3;
      return m("odsid", l.odsid, "odname", l.name, "imgpath", l.img, "odquantity", l.qty, "odprice", money(l.price),
          "odgsmoney", money(l.price * l.qty), "statusCode", code, "sid", l.sid, "refundno", r == null ? "" : r.refundno,
          "sjprice", money(refundable(o, l, 1)), "sfmoney", money(refundable(o, l, l.qty)), "orderno", o.orderno, "isFooter", false);
    }));
  }
  Object applyRefund(User u, Map<String, String> q) {
    Order o = order(u, q);
    if (o.status != 2 && o.status != 3) throw new Err(30001, "该订单不可申请售后");
    Line l = line(o, p(q, "sid"), p(q, "odsid"));
    Refund last = latest(o, l);
    if (last != null && last.status != 1 && last.status != 3 && last.status != 5) throw new Err(30001, "该商品已申请过退款");
    int n = qty(l, q);
    long max = refundable(o, l, n);
    Reason rs = s.reasons.stream().filter(x -> x.rsid.equals(p(q, "rfreason"))).findFirst().orElseThrow(() -> new Err(10002, "请选择退款原因"));
    Refund r = new Refund();
    r.refundno = "TK" + now(NO) + (++seq); r.userid = u.userid; r.orderno = o.orderno; r.sid = l.sid; r.odsid = l.odsid; r.name = l.name; r.img = l.img;
    r.qty = n; r.rftype = i(q, "rftype", 1) == 2 ? 2 : 1; r.money = r.rftype == 2 ? partial(q, max) : max; r.reason = rs.rsdes;
    r.des = p(q, "rfdes"); r.imgs = p(q, "rfimgpaths"); r.pickuptime = p(q, "pickuptime");
    step(r, 0);
    refunds.add(0, r);
    return m("refundno", r.refundno);
  }
  static void step(Refund r, int status) {
    r.status = status;
    Step st = new Step();
    st.title = RSTAT[status]; st.desc = RDESC[status]; st.time = now(TS);
    r.steps.add(st);
  }
  Refund refund(User u, String no) {
    return refunds.stream().filter(r -> r.userid.equals(u.userid) && r.refundno.equals(no)).findFirst().orElseThrow(() -> new Err(20001, "退款记录不存在"));
  }
  Object refundDetail(Refund r) {
    List<Object> st = new ArrayList<>();
    for (int k = r.steps.size() - 1; k >= 0; k--) {
      Step x = r.steps.get(k);
      st.add(m("statusDescription", x.desc, "time", x.time, "abstract", x.title, "isSelected", k == r.steps.size() - 1 ? 1 : 0));
    }
    return m("statusCode", r.status, "canCancel", r.status == 0 ? 1 : 0, "status", RSTAT[r.status], "money", money(r.money), "des", r.des,
        "rfreason", r.reason, "refundcert", r.imgs, "dataarray", st, "refundno", r.refundno, "orderno", r.orderno, "pickuptime", r.pickuptime);
  }

  // ---- upload (multipart form: token, userid, groupid, file0..fileN) ----
  synchronized Map<String, Object> upload(Map<String, String> form, Map<String, Object[]> files) {
    try {
      // The upload requires the same token and userid check as the user calls, yet the files are
      // stored under generated ids in memory and are not tied to the user.
      auth(form);
      List<String> links = new ArrayList<>();
      for (int k = 0; files.containsKey("file" + k); k++) {
        String fn = (String) files.get("file" + k)[0], ext = fn.contains(".") ? fn.substring(fn.lastIndexOf('.')).toLowerCase() : ".bin";
        String id = next("up") + (ext.matches("\\.[a-z0-9]{1,5}") ? ext : ".bin");
        uploads.put(id, (byte[]) files.get("file" + k)[1]);
        links.add(base + "/up/" + id);
      }
      if (links.isEmpty()) throw new Err(10002, "没有收到文件");
      return m("result", 0, "errmsg", "", "data", m("link", String.join(",", links)));
    } catch (Err e) { return m("result", e.code, "errmsg", e.getMessage(), "data", e.data); }
  }

  // ---- test-only paths ----
  synchronized Map<String, Object> admin(String path, Map<String, String> q) {
    Object d = null;
    switch (path) {
      case "/__sms" -> d = lastCode.get(p(q, "mobno")); // the last SMS code sent to mobno
      case "/__set" -> { // ?orderno=..&status=2 (paid) |3 (done) |4 (cancelled)  or  ?refundno=..&status=0..7
        int st = i(q, "status", -1);
        // /__set changes an order's status directly, skipping the state checks done by
        // spcCancelOrderV2 and sign. Setting a status here does not give a cancelled order's
        // coupon back.
        for (Order o : orders) if (o.orderno.equals(p(q, "orderno")) && st >= 1 && st <= 4) { o.status = st; d = m("status", st); }
        for (Refund r : refunds) if (r.refundno.equals(p(q, "refundno")) && st >= 0 && st <= 7) { step(r, st); d = m("status", st); }
      }
      case "/__fail" -> { failOnce.add(p(q, "FunName")); d = m(); } // ?FunName=x: refuse x's next call
      default -> { }
    }
    return d == null ? m("result", 20001, "errmsg", "not found", "data", null) : m("result", 0, "errmsg", "", "data", d);
  }
}
