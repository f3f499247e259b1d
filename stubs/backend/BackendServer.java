/*
 * Stand-in for the app's backend server, which can't be had: a small HTTP server on this machine's
 * loopback (JDK com.sun.net.httpserver + Gson) answering the requests made to the addresses in
 * common.UrlContent. State lives in memory, seeded from seed.json beside this class. Every JSON
 * answer is {status, msg, data} (status 0 ok, 1 wrong input with a Chinese msg, 404 unknown path);
 * lists are paged 10 a page as data {records, total}. It also serves the images (an order's QR codes
 * are real, drawn with ZXing), the agreement, map and policy pages and the uploads the app links to.
 * start() starts one instance on a free port, sets the system property "backend.url" to it and
 * calls UrlContent.init(), so the app's addresses point at it: the start class and the tests call
 * it before the first screen.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final BigDecimal TAX = new BigDecimal("1.09");
    private static final String[] STATUS = {"", "已接单", "已装货", "已卸货", "已结算", "已打款"};
    private static final String[] TIMES = {"gmtCreated", "fillTime", "signTime", "settleTime", "payTime"};
    private static final String[] TIERS = {"acceptPrice1", "acceptWeightStart1", "acceptWeightEnd1", "acceptPrice2",
            "acceptWeightStart2", "acceptWeightEnd2", "acceptPrice3", "acceptWeightStart3"};
    // Common route key -> order key.
    private static final String[][] ROUTE_KEYS = {{"consignorName", "shipperName"}, {"consignorPhone", "shipperPhone"},
            {"consignorAddress", "shipperAddress"}, {"consignorDetailAddress", "shipperDetailAddress"},
            {"consignorCountyCode", "shipperSubdivisionCode"}, {"shipperLongitude", "shipperLongitude"},
            {"shipperLatitude", "shipperLatitude"}, {"consigneeName", "consigneeName"}, {"consigneePhone", "consigneePhone"},
            {"consigneeAddress", "consigneeAddress"}, {"consigneeDetailAddress", "consigneeDetailAddress"},
            {"consigneeCountyCode", "consigneeSubdivisionCode"}, {"consigneeLongitude", "consigneeLongitude"},
            {"consigneeLatitude", "consigneeLatitude"}};
    private static String base;

    private final JsonObject user, dict = new JsonObject(), goods, agreements;
    private final List<JsonObject> supply, waybills, linePrices, complaints, insured, routes, drivers, teams, upstream;
    private final List<byte[]> uploads = new ArrayList<>();
    private JsonObject orderDefault;
    private int seq = 2000;

    /**
     * Starts the server once per JVM (later calls return the same address) and points UrlContent
     * at it. Returns the base URL, ending in "/".
     */
    public static synchronized String start() {
        if (base == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
                server.createContext("/", new BackendServer()::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend");
                    t.setDaemon(true);
                    return t;
                }));
                // Started from a daemon thread, so the dispatcher thread is a daemon too and does
                // not keep the JVM alive.
                Thread starter = new Thread(server::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
            } catch (IOException | InterruptedException e) {
                base = null;
                throw new IllegalStateException(e);
            }
            System.setProperty("backend.url", base);
            UrlContent.init();
        }
        return base;
    }

    private BackendServer() throws IOException {
        JsonObject seed;
        try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        user = seed.getAsJsonObject("user");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("dict").entrySet()) {
            dict.add(e.getKey(), entries(e.getValue(), e.getKey()));
        }
        goods = seed.getAsJsonObject("goods");
        agreements = seed.getAsJsonObject("agreements");
        linePrices = list(seed, "linePrices");
        complaints = list(seed, "complaints");
        drivers = list(seed, "drivers");
        teams = list(seed, "teams");
        upstream = list(seed, "upstream");
        waybills = list(seed, "waybills");
        insured = list(seed, "insured");
        for (JsonObject o : insured) {
            o.addProperty("openInsurePDF", o.remove("pdf").getAsBoolean() ? base + "policy/" + str(o, "policyNo") : "");
        }
        routes = list(seed, "routes");
        for (JsonObject r : routes) {
            region(r, "consignor", "shipper");
            region(r, "consignee", "consignee");
        }
        // Seed orders: defaults, then the route they name, the distance between its ends, the tiers.
        supply = list(seed, "supply");
        for (JsonObject o : supply) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("supplyDefaults").entrySet()) {
                if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue());
            }
            JsonObject r = find(routes, "code", str(o, "route"));
            for (String[] k : ROUTE_KEYS) o.add(k[1], r.get(k[0]));
            o.addProperty("distance", money(BigDecimal.valueOf(metres(point(o, "shipper"), point(o, "consignee")) / 1000)));
            tiers(o);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Object out;
        int code = 200;
        try {
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = read(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p, files);
            } else {
                form(new String(body, UTF_8), p);
            }
            synchronized (this) {
                out = route(ex.getRequestMethod(), ex.getRequestURI().getPath().substring(1), p, files);
                out = out instanceof Page ? out : json(out);
            }
        } catch (Fail f) {
            out = envelope(f.status, f.getMessage(), null);
            if (f.status == 404) code = 404;
        } catch (RuntimeException e) {
            out = envelope(500, "服务器错误：" + e, null);
            code = 500;
        }
        Page page = out instanceof Page ? (Page) out : json(out);
        ex.getResponseHeaders().set("Content-Type", page.type);
        ex.sendResponseHeaders(code, page.body.length);
        ex.getResponseBody().write(page.body);
        ex.close();
    }

    private Object route(String method, String path, Map<String, String> p, Map<String, byte[]> files) {
        switch (method + " " + path) {
            case "GET user/info":
                return ok(user);
            case "GET account/balance": {
                JsonObject d = new JsonObject();
                d.addProperty("mybankBalance", str(user, "mybankBalance"));
                d.addProperty("platformBalance", str(user, "balance"));
                return ok(d);
            }
            case "POST ensure/into":
                return transfer(s(p, "amount"), "balance", "ensureFeeAmount", "账户余额不足", "转入成功");
            case "POST ensure/out":
                return transfer(s(p, "amount"), "ensureFeeAmount", "balance", "保证金余额不足", "转出成功");
            case "GET complaint/list":
                return complaints(p);
            case "GET insured/list":
                return insured(p);
            case "GET supply": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject o : supply) l.add(orderView(o));
                return ok(page(l, p));
            }
            case "GET waybill":
                return waybills(p);
            case "GET waybill-fee":
                return ok(otherFees(waybill(s(p, "code"))));
            case "GET goods/list":
                return goods(s(p, "parentCode"));
            case "GET line-price/list":
                return ok(page(filter(linePrices, s(p, "address"), "loadAddress", "unloadAddress"), p));
            case "GET dict":
                return dict(s(p, "types"));
            case "GET order-default/default":
                return ok(orderDefault == null ? new JsonObject() : orderDefault);
            case "POST order-default":
                return saveDefault(s(p, "orderDefaultDTO"), false);
            case "PUT order-default":
                return saveDefault(s(p, "orderDefaultDTO"), true);
            case "DELETE order-default": {
                String codes = s(p, "codes");
                if (codes.isEmpty()) throw fail("请选择要重置的默认设置");
                if (orderDefault == null || !Arrays.asList(codes.split(",")).contains(str(orderDefault, "code"))) {
                    throw fail("默认设置不存在");
                }
                orderDefault = null;
                return ok(new JsonPrimitive(codes), "重置成功");
            }
            case "POST order":
                return placeOrder(s(p, "orderDTO"), false);
            case "PUT order":
                return placeOrder(s(p, "orderDTO"), true);
            case "POST distance/address":
                return distance(place(s(p, "shipperAddress")), place(s(p, "consigneeAddress")), 1000);
            case "POST distance/grid":
                return distance(grid(s(p, "shipperGrid")), grid(s(p, "consigneeGrid")), 1);
            case "POST upload": {
                byte[] file = files.get("file");
                if (file == null || file.length == 0) throw fail("请选择要上传的图片");
                uploads.add(file);
                return ok(new JsonPrimitive(base + "upload/" + uploads.size()), "上传成功");
            }
            case "GET ocr":
                return ocr(s(p, "image"), s(p, "ocrType"));
            case "GET route/list":
                return ok(page(routes, p));
            case "GET driver/list":
                return ok(page(drivers, p));
            case "GET team/list":
                return ok(page(teams, p));
            case "GET upstream/list":
                return upstream(p);
        }
        // GET <kind>/<id>: one order or waybill, a file or a page.
        String[] seg = path.split("/", 2);
        if (method.equals("GET") && seg.length == 2) {
            switch (seg[0]) {
                case "supply":
                    return ok(orderView(order(seg[1])));
                case "waybill":
                    return ok(waybillDetail(waybill(seg[1])));
                case "upload":
                    return new Page("application/octet-stream", upload(seg[1]));
                case "img":
                    return new Page("image/png", path.startsWith("img/qr/") ? qr(path) : png(path));
                case "agreement":
                    if (!agreements.has(seg[1])) break;
                    JsonArray a = agreements.getAsJsonArray(seg[1]);
                    return html(a.get(0).getAsString(), "<p>" + a.get(1).getAsString() + "</p>");
                case "map": {
                    JsonObject w = waybill(seg[1]);
                    StringBuilder s = new StringBuilder("<p>运单号：" + str(w, "orderCode") + "</p>");
                    for (JsonElement t : traces(w)) {
                        s.append("<p>").append(str(t.getAsJsonObject(), "time")).append(" ").append(str(t.getAsJsonObject(), "content")).append("</p>");
                    }
                    return html("车辆轨迹", s.toString());
                }
                case "policy": {
                    JsonObject o = find(insured, "policyNo", seg[1]);
                    if (o == null || str(o, "openInsurePDF").isEmpty()) break;
                    return html("保单 " + seg[1], "<p>货源单号：" + str(o, "mainOrderNumber") + "</p><p>运单号：" + str(o, "orderDetailNumber")
                            + "</p><p>货物名称：" + str(o, "shipmentInfo") + "</p><p>被保险人：" + str(o, "driverInfo") + "</p><p>投保时间：" + str(o, "gmtCreated") + "</p>");
                }
            }
        }
        throw new Fail(404, "接口不存在：" + method + " /" + path);
    }

    private JsonObject transfer(String text, String from, String to, String lack, String done) {
        BigDecimal amount = amount(text, "请输入金额", "金额格式不正确");
        if (amount.signum() <= 0) throw fail("金额必须大于0");
        if (amount.stripTrailingZeros().scale() > 2) throw fail("金额格式不正确");
        BigDecimal have = dec(user, from);
        if (amount.compareTo(have) > 0) throw fail(lack);
        user.addProperty(from, money(have.subtract(amount)));
        user.addProperty(to, money(dec(user, to).add(amount)));
        return ok(user, done);
    }

    private JsonObject complaints(Map<String, String> p) {
        String from = s(p, "abnormalFrom"), code = s(p, "orderDetailCode");
        if (!from.equals("0") && !from.equals("1")) throw fail("投诉类型不正确");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : complaints) {
            if (str(c, "abnormalFrom").equals(from) && (code.isEmpty() || code.equals(str(c, "orderDetailCode")))) {
                JsonObject v = c.deepCopy();
                v.addProperty("orderDetailNumber", str(waybill(str(c, "orderDetailCode")), "orderCode"));
                l.add(v);
            }
        }
        return ok(page(l, p));
    }

    private JsonObject insured(Map<String, String> p) {
        String start = s(p, "gmtCreatedStart"), end = s(p, "gmtCreatedEnd");
        if (!start.isEmpty() && !end.isEmpty() && start.compareTo(end) > 0) throw fail("开始时间不能晚于结束时间");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : insured) {
            boolean in = true;
            for (String k : new String[]{"mainOrderNumber", "orderDetailNumber", "policyNo", "shipmentInfo", "driverInfo"}) {
                in &= str(o, k).contains(s(p, k));
            }
            String time = str(o, "gmtCreated");
            if (in && (start.isEmpty() || time.compareTo(start) >= 0) && (end.isEmpty() || time.compareTo(end) <= 0)) l.add(o);
        }
        return ok(page(l, p));
    }

    private JsonObject waybills(Map<String, String> p) {
        String status = s(p, "status"), number = s(p, "orderCode"), supplyCode = s(p, "supplyCode");
        if (!status.isEmpty() && !status.matches("[1-5]")) throw fail("运单状态不正确");
        if (!supplyCode.isEmpty()) order(supplyCode);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject w : waybills) {
            if ((status.isEmpty() || status.equals(str(w, "status"))) && str(w, "orderCode").contains(number)
                    && (supplyCode.isEmpty() || supplyCode.equals(str(w, "supplyCode")))) {
                JsonObject r = new JsonObject();
                put(r, w, "code", "orderCode");
                put(r, order(str(w, "supplyCode")), "shipperAddress", "consigneeAddress");
                put(r, find(drivers, "partyCode", str(w, "partyCode")), "driverName", "vehicleLicense");
                r.addProperty("statusName", STATUS[Integer.parseInt(str(w, "status"))]);
                l.add(r);
            }
        }
        return ok(page(l, p));
    }

    /** The order, its waybill with the figures that follow from its status and billing, photos and trace. */
    private JsonObject waybillDetail(JsonObject w) {
        JsonObject o = orderView(order(str(w, "supplyCode"))), d = new JsonObject(), driver = find(drivers, "partyCode", str(w, "partyCode"));
        int status = Integer.parseInt(str(w, "status"));
        put(d, w, "orderCode", "status", "gmtCreated", "fillTime", "signTime", "settleTime");
        put(d, driver, "driverName", "driverPhone", "driverAverage", "driverHistoryCount", "vehicleLicense");
        put(d, o, "coalPrice", "coalUnitName", "taxPrice", "isInsure");
        d.addProperty("driverHeadImg", base + "img/head/" + str(driver, "partyCode") + ".png");
        d.addProperty("isLoadingConfirm", status >= 2 ? "1" : "0");
        d.addProperty("isUnloadingConfirm", status >= 3 ? "1" : "0");
        d.addProperty("realPrice", str(o, "price"));
        BigDecimal load = dec(w, "loadQuantity"), unload = dec(w, "unloadQuantity");
        String billing = str(o, "billingType");
        BigDecimal weight = status < 3 ? BigDecimal.ZERO : billing.equals("2") ? unload : billing.equals("3") ? load.min(unload) : load;
        BigDecimal quantity = "3".equals(str(o, "isTrunk")) ? BigDecimal.valueOf(weight.signum()) : weight;
        BigDecimal fee = dec(o, "price").multiply(quantity), taxFee = dec(o, "taxPrice").multiply(quantity);
        BigDecimal insurance = "1".equals(str(o, "isInsure")) ? dec(o, "insuranceFee") : BigDecimal.ZERO;
        BigDecimal extra = BigDecimal.ZERO;
        for (JsonElement f : otherFees(w)) extra = extra.add(dec(f.getAsJsonObject(), "amount"));
        BigDecimal freight = taxFee.subtract(dec(w, "abnormalFee")).add(extra);
        d.addProperty("loadQuantity", load);
        d.addProperty("unloadQuantity", unload);
        d.addProperty("settlementWeight", weight);
        d.addProperty("shipmentDeliveryFeePractical", money(fee));
        d.addProperty("taxFee", money(taxFee));
        d.addProperty("payTaxAmount", money(taxFee.subtract(fee)));
        d.addProperty("insuranceFee", money(insurance));
        d.addProperty("abnormalFee", money(dec(w, "abnormalFee")));
        d.addProperty("extraFee", money(extra));
        d.addProperty("shipperDeliveryFee", money(dec(w, "shipperDeliveryFee")));
        d.addProperty("shipmentActualFreight", money(freight));
        d.addProperty("shipmentActualCash", money(freight.subtract(insurance)));
        JsonObject data = new JsonObject();
        data.add("order", o);
        data.add("orderDetail", d);
        data.add("fillImageInfoList", images(w, status >= 2, "fill", 2));
        data.add("signImageInfoList", images(w, status >= 3, "sign", 1));
        data.add("orderTraceList", traces(w));
        return data;
    }

    private JsonArray images(JsonObject w, boolean shown, String kind, int count) {
        JsonArray a = new JsonArray();
        for (int i = 1; shown && i <= count; i++) a.add(base + "img/photo/" + str(w, "code") + "-" + kind + i + ".png");
        return a;
    }

    /** One entry per step the waybill has reached, at that step's time. */
    private JsonArray traces(JsonObject w) {
        JsonObject driver = find(drivers, "partyCode", str(w, "partyCode")), o = order(str(w, "supplyCode"));
        JsonArray a = new JsonArray();
        for (int i = 1; i <= Integer.parseInt(str(w, "status")); i++) {
            String text = STATUS[i];
            if (i == 1) text += "，司机" + str(driver, "driverName") + "（" + str(driver, "vehicleLicense") + "）";
            if (i == 2) text += "，装货量" + str(w, "loadQuantity") + str(o, "coalUnitName");
            if (i == 3) text += "，卸货量" + str(w, "unloadQuantity") + str(o, "coalUnitName");
            JsonObject t = new JsonObject();
            t.addProperty("time", str(w, TIMES[i - 1]));
            t.addProperty("content", text);
            a.add(t);
        }
        return a;
    }

    private static JsonArray otherFees(JsonObject w) {
        JsonArray a = new JsonArray();
        if (!w.has("otherFees")) return a;
        for (JsonElement e : w.getAsJsonArray("otherFees")) {
            JsonObject f = new JsonObject();
            f.add("name", e.getAsJsonArray().get(0));
            f.add("amount", e.getAsJsonArray().get(1));
            a.add(f);
        }
        return a;
    }

    /** A stored order with the figures computed from it and from its waybills. */
    private JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        String code = str(o, "code");
        BigDecimal weight = dec(o, "weight"), price = dec(o, "price"), taxPrice = price.multiply(TAX).setScale(2, RoundingMode.HALF_UP);
        int cars = Integer.parseInt(str(o, "coalNumber"));
        BigDecimal quantity = "3".equals(str(o, "isTrunk")) ? BigDecimal.valueOf(cars) : weight;
        v.addProperty("goodsTotal", money(weight.multiply(dec(o, "coalPrice"))));
        v.addProperty("taxPrice", money(taxPrice));
        v.addProperty("allFee", money(price.multiply(quantity)));
        v.addProperty("taxFee", money(taxPrice.multiply(quantity)));
        v.addProperty("taxPayFee", money(taxPrice.subtract(price).multiply(quantity)));
        v.addProperty("maxTaxPrice", "1".equals(str(o, "isQuote")) ? money(dec(o, "maxPrice").multiply(TAX)) : "");
        int taken = 0;
        BigDecimal loaded = BigDecimal.ZERO;
        for (JsonObject w : waybills) {
            if (code.equals(str(w, "supplyCode"))) {
                taken++;
                loaded = loaded.add(dec(w, "loadQuantity"));
            }
        }
        v.addProperty("notReceivedCount", cars == 0 ? "0" : String.valueOf(Math.max(0, cars - taken)));
        v.addProperty("lastWeight", weight.subtract(loaded).max(BigDecimal.ZERO));
        v.addProperty("loadingQr", base + "img/qr/" + code + "-load.png");
        v.addProperty("unloadingQr", base + "img/qr/" + code + "-unload.png");
        return v;
    }

    /** Copies the carrier price tiers and period of the order's line price, or one open tier at its own price. */
    private void tiers(JsonObject o) {
        JsonObject line = find(linePrices, "code", str(o, "lineCode"));
        if (line == null && !str(o, "lineCode").isEmpty()) throw fail("运价线路不存在");
        if (line == null) {
            line = new JsonObject();
            line.addProperty("acceptPrice1", str(o, "price"));
            line.addProperty("acceptWeightStart1", "0");
            line.addProperty("beginTime", str(o, "lastLoadingTime"));
            line.addProperty("endTime", str(o, "lastUnloadingTime"));
        }
        for (String k : TIERS) o.addProperty(k, str(line, k));
        o.addProperty("acceptBeginTime", str(line, "beginTime"));
        o.addProperty("acceptEndTime", str(line, "endTime"));
    }

    private JsonObject placeOrder(String json, boolean edit) {
        JsonObject o = dto(json, "订单信息");
        require(o, "shipperSubdivisionCode", "请选择配送路线", "consigneeSubdivisionCode", "请选择配送路线", "coalBigType", "请选择货物名称",
                "orderType", "请选择订单类型", "coalUnit", "请选择货物单位", "weight", "请填写货物数量", "coalPrice", "请填写货物单价", "price", "请选择运价",
                "isTrunk", "请选择运费单位", "lastLoadingTime", "请选择装车时间", "lastUnloadingTime", "请选择卸车时间", "transportType", "请选择运输方式");
        if (!str(o, "orderType").matches("[012]")) throw fail("订单类型不正确");
        goodsFigures(o);
        if (str(o, "coalNumber").isEmpty()) o.addProperty("coalNumber", "0");
        if (!str(o, "coalNumber").matches("\\d{1,6}")) throw fail("车数不正确");
        if ("3".equals(str(o, "isTrunk")) && Integer.parseInt(str(o, "coalNumber")) == 0) throw fail("请填写车数");
        if (str(o, "lastUnloadingTime").compareTo(str(o, "lastLoadingTime")) < 0) throw fail("卸车时间不能早于装车时间");
        if ("1".equals(str(o, "isQuote")) && amount(str(o, "maxPrice"), "请填写最高价", "最高价不正确").signum() <= 0) {
            throw fail("请填写最高价");
        }
        tiers(o);
        o.addProperty("pushTargetChange", "0");
        o.addProperty("qrCodeOnOff", "1");
        if (edit) {
            JsonObject old = order(str(o, "code"));
            o.add("mainOrderNumber", old.get("mainOrderNumber"));
            o.add("qrCodeOnOff", old.get("qrCodeOnOff"));
            // The carrier-change flag stays until another carrier is chosen.
            if (str(o, "pushTarget").equals(str(old, "pushTarget"))) o.add("pushTargetChange", old.get("pushTargetChange"));
            supply.set(supply.indexOf(old), o);
        } else {
            seq++;
            o.addProperty("code", "S" + seq);
            o.addProperty("mainOrderNumber", "HY" + now("yyyyMMdd") + seq);
            supply.add(0, o);
        }
        if ("1".equals(str(o, "isOftenOrder"))) {
            JsonObject r = new JsonObject();
            r.addProperty("code", "R" + ++seq);
            for (String[] k : ROUTE_KEYS) r.addProperty(k[0], str(o, k[1]));
            routes.add(0, r);
        }
        return ok(orderView(o), edit ? "修改成功" : "下单成功");
    }

    private JsonObject saveDefault(String json, boolean edit) {
        JsonObject o = dto(json, "默认设置");
        if (edit && (orderDefault == null || !str(o, "code").equals(str(orderDefault, "code")))) throw fail("默认设置不存在");
        require(o, "coalBigType", "请选择货物名称", "coalUnit", "请选择货物单位", "weight", "请填写货物数量", "coalPrice", "请填写货物单价",
                "price", "请选择运费单价", "isTrunk", "请选择运费单位");
        goodsFigures(o);
        if (!edit) o.addProperty("code", "D" + ++seq);
        orderDefault = o;
        return ok(o, "保存成功");
    }

    /** Checks and normalises the figures an order and a default share. */
    private static void goodsFigures(JsonObject o) {
        if (amount(str(o, "weight"), "请填写货物数量", "货物数量不正确").signum() <= 0) throw fail("货物数量不正确");
        if (amount(str(o, "coalPrice"), "请填写货物单价", "货物单价不正确").signum() < 0) throw fail("货物单价不正确");
        if (amount(str(o, "price"), "请选择运价", "运价不正确").signum() < 0) throw fail("运价不正确");
        for (String k : new String[]{"limitWastageAmount", "isInsure", "isQuote", "isOftenOrder", "maxPrice"}) {
            if (str(o, k).isEmpty()) o.addProperty(k, "0");
        }
        if (amount(str(o, "limitWastageAmount"), "", "合理损耗不正确").signum() < 0) throw fail("合理损耗不正确");
        if ("1".equals(str(o, "isInsure")) && str(o, "insuranceFee").isEmpty()) throw fail("请选择投保金额");
    }

    private JsonObject goods(String parent) {
        if (parent.isEmpty()) throw fail("请传入上级分类");
        boolean known = parent.equals("goodsBigType");
        for (Map.Entry<String, JsonElement> e : goods.entrySet()) {
            for (JsonElement c : e.getValue().getAsJsonArray()) known |= c.getAsString().startsWith(parent + ":");
        }
        if (!known) throw fail("分类不存在");
        JsonArray records = goods.has(parent) ? entries(goods.get(parent), null) : new JsonArray();
        JsonObject d = new JsonObject();
        d.add("records", records);
        d.addProperty("total", records.size());
        return ok(d);
    }

    private JsonObject dict(String types) {
        if (types.isEmpty()) throw fail("请传入字典类型");
        JsonArray data = new JsonArray();
        for (String t : types.split(",")) {
            if (!dict.has(t.trim())) throw fail("未知的字典类型：" + t);
            JsonObject d = new JsonObject();
            d.addProperty("type", t.trim());
            d.add("dictList", dict.get(t.trim()));
            data.add(d);
        }
        return ok(data);
    }

    private JsonObject upstream(Map<String, String> p) {
        String from = s(p, "shipperSubdivisionCode"), to = s(p, "consigneeSubdivisionCode"), coal = s(p, "coalType");
        if (from.isEmpty()) throw fail("请先选择配送路线");
        if (coal.isEmpty()) throw fail("请先选择货物名称");
        BigDecimal weight = amount(s(p, "weight"), "请先输入货物数量", "货物数量不正确");
        BigDecimal km = s(p, "distance").isEmpty() ? BigDecimal.ZERO : amount(s(p, "distance"), "", "距离不正确");
        if (weight.signum() <= 0) throw fail("货物数量不正确");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : upstream) {
            if (any(u, "shipperSubdivisionCode", from) && any(u, "consigneeSubdivisionCode", to) && any(u, "coalType", coal)) {
                BigDecimal price = dec(u, "price");
                int type = u.get("chargingType").getAsInt();
                BigDecimal fee = type == 2 ? price : type == 1 ? price.multiply(weight).multiply(km) : price.multiply(weight);
                JsonObject r = new JsonObject();
                put(r, u, "userCode", "upstreamCustomerName");
                r.add("price", u.get("price"));
                r.add("chargingType", u.get("chargingType"));
                r.addProperty("allFee", fee.setScale(2, RoundingMode.HALF_UP));
                l.add(r);
            }
        }
        return ok(page(l, p));
    }

    /** Reads the uploaded file's "field=value" lines into an order. */
    private JsonObject ocr(String image, String type) {
        if (!type.equals("ocrTmsOrderInfo")) throw fail("不支持的识别类型");
        byte[] file = upload(image.substring(image.lastIndexOf('/') + 1));
        JsonObject o = new JsonObject();
        Matcher m = Pattern.compile("(?m)^(\\w+)=(.*)$").matcher(new String(file, UTF_8));
        while (m.find()) o.addProperty(m.group(1), m.group(2).trim());
        if (o.size() == 0) throw fail("未识别到订单信息");
        if (str(o, "weight").isEmpty()) o.addProperty("weight", "0");
        amount(str(o, "weight"), "", "识别的货物数量不正确");
        return ok(o, "识别成功");
    }

    private byte[] upload(String id) {
        try {
            return uploads.get(Integer.parseInt(id) - 1);
        } catch (RuntimeException e) {
            throw fail("图片不存在");
        }
    }

    /** The coordinates of the region whose name the address holds (the longest such name). */
    private double[] place(String address) {
        if (address.isEmpty()) throw fail("请填写地址");
        JsonObject best = null;
        for (JsonElement e : dict.getAsJsonArray("region")) {
            String name = str(e.getAsJsonObject(), "name");
            if (address.contains(name) && (best == null || name.length() > str(best, "name").length())) best = e.getAsJsonObject();
        }
        if (best == null) throw fail("无法识别地址：" + address);
        return new double[]{Double.parseDouble(str(best, "longitude")), Double.parseDouble(str(best, "latitude"))};
    }

    private static double[] grid(String text) {
        String[] f = text.split(",");
        try {
            double lng = Double.parseDouble(f[0]), lat = Double.parseDouble(f[1]);
            if (f.length == 2 && Math.abs(lng) <= 180 && Math.abs(lat) <= 90) return new double[]{lng, lat};
        } catch (RuntimeException ignored) {
        }
        throw fail("坐标不正确：" + text);
    }

    private static double[] point(JsonObject o, String who) {
        return new double[]{Double.parseDouble(str(o, who + "Longitude")), Double.parseDouble(str(o, who + "Latitude"))};
    }

    /** Great-circle distance in metres between two (longitude, latitude) points. */
    private static double metres(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[1]), lat2 = Math.toRadians(b[1]), dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static JsonObject distance(double[] a, double[] b, int unit) {
        JsonObject d = new JsonObject();
        d.addProperty("distance", BigDecimal.valueOf(metres(a, b) / unit).setScale(unit == 1 ? 0 : 2, RoundingMode.HALF_UP));
        return ok(d);
    }

    private void region(JsonObject r, String who, String at) {
        JsonObject g = find(list(dict, "region"), "code", str(r, who + "Region"));
        r.addProperty(who + "Address", str(g, "name"));
        r.addProperty(who + "CountyCode", str(g, "code"));
        r.addProperty(at + "Longitude", str(g, "longitude"));
        r.addProperty(at + "Latitude", str(g, "latitude"));
    }

    private JsonObject order(String code) {
        JsonObject o = find(supply, "code", code);
        if (o == null) throw fail("订单不存在");
        return o;
    }

    private JsonObject waybill(String code) {
        JsonObject w = find(waybills, "code", code);
        if (w == null) throw fail("运单不存在");
        return w;
    }

    // ---- JSON and parameter helpers ----

    /** Dictionary and goods entries "code:name[:longitude:latitude]" as objects. */
    private static JsonArray entries(JsonElement list, String type) {
        JsonArray a = new JsonArray();
        for (JsonElement s : list.getAsJsonArray()) {
            String[] f = s.getAsString().split(":");
            JsonObject o = new JsonObject();
            o.addProperty("code", f[0]);
            o.addProperty("name", f[1]);
            if (type != null) o.addProperty("type", type);
            if (f.length > 3) {
                o.addProperty("longitude", f[2]);
                o.addProperty("latitude", f[3]);
            }
            a.add(o);
        }
        return a;
    }

    private static List<JsonObject> list(JsonObject from, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : from.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (str(o, key).equals(value)) return o;
        return null;
    }

    /** The items where one of the keys holds the text ("" keeps all). */
    private static List<JsonObject> filter(List<JsonObject> list, String text, String... keys) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : list) {
            for (String k : keys) {
                if (str(o, k).contains(text)) {
                    l.add(o);
                    break;
                }
            }
        }
        return l;
    }

    private static boolean any(JsonObject o, String key, String value) {
        return str(o, key).isEmpty() || str(o, key).equals(value);
    }

    private static JsonObject page(List<JsonObject> list, Map<String, String> p) {
        int page;
        try {
            page = s(p, "pageNum").isEmpty() ? 1 : Integer.parseInt(s(p, "pageNum"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1) throw fail("页码不正确");
        JsonArray records = new JsonArray();
        for (long i = (page - 1) * 10L; i < Math.min(list.size(), page * 10L); i++) records.add(list.get((int) i));
        JsonObject d = new JsonObject();
        d.add("records", records);
        d.addProperty("total", list.size());
        return d;
    }

    private static void require(JsonObject o, String... keyAndMessage) {
        for (int i = 0; i < keyAndMessage.length; i += 2) {
            if (str(o, keyAndMessage[i]).isEmpty()) throw fail(keyAndMessage[i + 1]);
        }
    }

    private static JsonObject dto(String json, String what) {
        if (json.isEmpty()) throw fail(what + "不能为空");
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw fail(what + "格式不正确");
        }
    }

    private static BigDecimal amount(String text, String empty, String bad) {
        if (text.isEmpty()) throw fail(empty);
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw fail(bad);
        }
    }

    private static void put(JsonObject to, JsonObject from, String... keys) {
        for (String k : keys) to.addProperty(k, str(from, k));
    }

    /** A parameter, "" when missing or sent as "null". */
    private static String s(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static BigDecimal dec(JsonObject o, String key) {
        return str(o, key).isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(o, key));
    }

    private static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    private static JsonObject envelope(int status, String msg, JsonElement data) {
        JsonObject e = new JsonObject();
        e.addProperty("status", status);
        e.addProperty("msg", msg);
        if (data != null) e.add("data", data);
        return e;
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(0, "操作成功", data);
    }

    private static JsonObject ok(JsonElement data, String msg) {
        return envelope(0, msg, data);
    }

    private static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    /** A refused request: its status and Chinese message go back in the envelope. */
    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** A non-JSON answer: a page, an image or an uploaded file. */
    private static class Page {
        final String type;
        final byte[] body;

        Page(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    private static Page json(Object envelope) {
        return new Page("application/json;charset=utf-8", GSON.toJson(envelope).getBytes(UTF_8));
    }

    private static Page html(String title, String body) {
        return new Page("text/html;charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>").getBytes(UTF_8));
    }

    // ---- request bodies ----

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String text, Map<String, String> p) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Splits a multipart/form-data body: file parts into files, the others into p. */
    private static void multipart(byte[] body, String boundary, Map<String, String> p, Map<String, byte[]> files) {
        // ISO-8859-1 maps each byte to one char and back, so binary parts survive the split.
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part.substring(0, head));
            if (!name.find()) continue;
            byte[] content = part.substring(head + 4, Math.max(head + 4, part.length() - 2)).getBytes(ISO_8859_1);
            if (part.substring(0, head).contains("filename=")) files.put(name.group(1), content);
            else p.put(name.group(1), new String(content, UTF_8));
        }
    }

    // ---- images ----

    /** A small grey PNG (48 x 48) of 12 x 12 blocks whose pattern follows the path. */
    private static byte[] png(String path) {
        Random random = new Random(path.hashCode());
        boolean[][] cells = new boolean[12][12];
        for (boolean[] row : cells) {
            for (int x = 0; x < row.length; x++) row[x] = random.nextBoolean();
        }
        return png(cells, 4);
    }

    /** The QR code of img/qr/<order code>-<load|unload>.png: the order's code and which side it is for. */
    private byte[] qr(String path) {
        Matcher m = Pattern.compile("img/qr/(.+)-(load|unload)\\.png").matcher(path);
        if (!m.matches()) throw new Fail(404, "图片不存在");
        order(m.group(1));
        try {
            BitMatrix b = new QRCodeWriter().encode("code=" + m.group(1) + "&type=" + m.group(2), BarcodeFormat.QR_CODE, 0, 0);
            boolean[][] cells = new boolean[b.getHeight()][b.getWidth()];
            for (int y = 0; y < cells.length; y++) {
                for (int x = 0; x < cells[y].length; x++) cells[y][x] = b.get(x, y);
            }
            return png(cells, 6);
        } catch (WriterException e) {
            throw fail(e.getMessage());
        }
    }

    /** A square grayscale PNG: each cell is scale x scale pixels, black where it is dark. */
    private static byte[] png(boolean[][] cells, int scale) {
        int size = cells.length * scale;
        byte[] raw = new byte[size * (size + 1)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) raw[y * (size + 1) + 1 + x] = (byte) (cells[y / scale][x / scale] ? 0 : 255);
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] idat = new byte[raw.length + 64];
        idat = Arrays.copyOf(idat, deflater.deflate(idat));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        byte[] b = ByteBuffer.allocate(12 + data.length).putInt(data.length).put(type.getBytes(ISO_8859_1))
                .put(data).putInt((int) crc.getValue()).array();
        out.write(b, 0, b.length);
    }
}
