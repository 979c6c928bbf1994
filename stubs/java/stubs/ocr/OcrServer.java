/*
 * Stand-in for the OCR and image-process web service the app calls (oauth/2.0/token,
 * rest/2.0/ocr/v1/*, rest/2.0/image-process/v1/segment): an HTTP server on 127.0.0.1 that does the
 * work. Text is read by Debian's tesseract (chi_sim+eng); a card's fields are the text after each
 * label printed on it (a side hint is not needed); the segment mask is what the even colour at the
 * image's border does not reach. Tokens expire, and the OCR calls refuse a wrong or expired one.
 */
package stubs.ocr;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class OcrServer {
    /** The address the app uses unless the system property ocr.base_url says otherwise. */
    public static final int DEFAULT_PORT = 8091;
    public static final long TOKEN_SECONDS = 30L * 24 * 3600;

    /** The printed labels each card endpoint reads, as "label" or "label=key". */
    private static final Map<String, String> LABELS = Map.of(
            "idcard", "姓名 性别 民族 出生 住址 公民身份号码 签发机关 有效期限",
            "driving_license", "证号 姓名 性别 国籍 住址 出生日期 初次领证日期 准驾车型 有效起始日期 有效期限"
                    + " 有效期至 发证单位 档案编号 记录",
            "vehicle_license", "号牌号码 车辆类型 所有人 住址 使用性质 品牌型号 车辆识别代号 发动机号码 注册日期"
                    + " 发证日期 发证单位 核定载人数 档案编号 总质量 整备质量 核定载质量 外廓尺寸 准牵引总质量 检验记录"
                    + " 燃油类型 备注 证芯编号",
            "household_register", "户号 姓名 户主或与户主关系 曾用名 性别 出生地 民族 籍贯 出生日期 其他住址 宗教信仰"
                    + " 公民身份证件编号 身高 血型 文化程度 婚姻状况 兵役状况 服务处所 职业 迁来本市 迁来本址 登记日期",
            "passport", "护照类型 国家码 护照号码 姓名拼音 姓名 国籍 出生日期=生日 性别 出生地点 签发地点=护照签发地点"
                    + " 签发日期 有效期至 签发机关",
            "hk_macau_taiwan_exitentrypermit", "证件号码 姓名 英文姓名 出生日期 性别 有效期限 签发机关 签发地点",
            "social_security_card", "卡号=card_number 姓名=name 性别=sex 民族=nation 出生日期=birth_date"
                    + " 社会保障号码=social_security_number 发卡日期=issue_date 银行卡号=bank_card_number"
                    + " 有效期限=expiry_date 发卡机构=issuing_authority");

    public String clientId = System.getProperty("ocr.client_id", "YOUR_CLIENT_ID");
    public String clientSecret = System.getProperty("ocr.client_secret", "YOUR_CLIENT_SECRET");
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer http;

    private OcrServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(2));
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the port (0: any free one). */
    public static OcrServer start(int port) throws IOException {
        return new OcrServer(port);
    }

    /** The base URL to give the app, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).url());
    }

    private void handle(HttpExchange ex) throws IOException {
        Object answer;
        try {
            Map<String, String> form = new HashMap<>();
            // Only the form body is read; the real service also takes access_token and the token
            // request's fields from the URL query, so such a token request gets
            // unsupported_grant_type here and such an OCR call gets 110, a missing token being
            // looked up as "null".
            for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            answer = answer(ex.getRequestURI().getPath(), form);
        } catch (Exception e) {
            answer = error(282000, "internal error: " + e);
        }
        byte[] body = answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private Object answer(String path, Map<String, String> form) throws Exception {
        if (path.equals("/oauth/2.0/token")) {
            if (!"client_credentials".equals(form.get("grant_type"))) {
                return Map.of("error", "unsupported_grant_type", "error_description", "grant type not supported");
            }
            if (!clientId.equals(form.get("client_id")) || !clientSecret.equals(form.get("client_secret"))) {
                return Map.of("error", "invalid_client", "error_description", "Client authentication failed");
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
            return Map.of("access_token", token, "expires_in", TOKEN_SECONDS);
        }
        boolean ocr = path.startsWith("/rest/2.0/ocr/v1/");
        String kind = path.substring(path.lastIndexOf('/') + 1);
        if (!(ocr && (LABELS.containsKey(kind) || kind.equals("bankcard"))) && !path.equals("/rest/2.0/image-process/v1/segment")) {
            return null;
        }
        Long expiry = tokens.get(String.valueOf(form.get("access_token")));
        if (expiry == null) return error(110, "Access token invalid or no longer valid");
        if (expiry < System.currentTimeMillis()) return error(111, "Access token expired");
        if (form.get("image") == null) return error(216101, "param image not exist");
        byte[] image = Base64.getMimeDecoder().decode(form.get("image"));
        BufferedImage decoded = ImageIO.read(new ByteArrayInputStream(image));
        if (decoded == null) return error(216201, "image format error");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("log_id", System.nanoTime());
        if (!ocr) return segment(decoded, out);
        String text = tesseract(image);
        if (kind.equals("bankcard")) {
            out.put("result", bankCard(text));
            return out;
        }
        Map<String, String> fields = fields(text, LABELS.get(kind));
        String period = kind.equals("idcard") ? fields.remove("有效期限") : null;
        if (period != null && period.contains("-")) {
            fields.put("签发日期", period.substring(0, period.indexOf('-')));
            fields.put("失效日期", period.substring(period.indexOf('-') + 1));
        }
        if (kind.equals("passport") || kind.startsWith("hk_")) {
            // Any line of 20 or more capitals, digits and '<' once spaces are dropped counts, the
            // first two becoming MRZCode1 and MRZCode2; a real passport's machine-readable lines
            // are 44 characters, a length not checked here.
            Matcher mrz = Pattern.compile("(?m)^[A-Z0-9<]{20,}$").matcher(text.replace(" ", ""));
            for (int i = 1; i <= 2 && mrz.find(); i++) fields.put("MRZCode" + i, mrz.group());
        }
        Map<String, Object> words = new LinkedHashMap<>();
        String wordKey = kind.equals("social_security_card") ? "word" : "words";
        // Each field carries only its text, whereas the real service's entries also give where on
        // the image the field lies.
        fields.forEach((k, v) -> words.put(k, Map.of(wordKey, v)));
        out.put("words_result_num", words.size());
        out.put("words_result", words);
        return out;
    }

    private static Map<String, Object> error(int code, String message) {
        return Map.of("error_code", code, "error_msg", message);
    }

    /** The image's text, a line per printed line. */
    private static String tesseract(byte[] image) throws Exception {
        File file = File.createTempFile("ocr", ".img");
        try {
            Files.write(file.toPath(), image);
            Process p = new ProcessBuilder("tesseract", file.getPath(), "stdout", "-l", "chi_sim+eng", "--psm", "6")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) throw new IOException("tesseract failed");
            return text;
        } finally {
            file.delete();
        }
    }

    /**
     * Each line's fields: the text from a label to the next label or the line's end. Spaces that
     * tesseract puts beside Chinese characters are dropped first; a longer label wins over one it
     * contains (银行卡号 over 卡号).
     */
    static Map<String, String> fields(String text, String table) {
        List<String[]> labels = new ArrayList<>();
        for (String entry : table.split(" ")) labels.add((entry.contains("=") ? entry : entry + "=" + entry).split("="));
        labels.sort(Comparator.comparingInt((String[] l) -> -l[0].length()));
        Map<String, String> out = new LinkedHashMap<>();
        // Labels are matched by position in the line, not by layout: "性别 男 民族 汉" loses its spaces
        // to "性别男民族汉" and gives 性别=男 and 民族=汉; putIfAbsent keeps a label's first value when a
        // later line repeats it.
        for (String raw : text.split("\n")) {
            String line = raw.replaceAll("(?<=\\p{IsHan})\\s+|\\s+(?=\\p{IsHan})", "");
            String key = null;
            int start = 0;
            for (int i = 0; i < line.length(); i++) {
                for (String[] label : labels) {
                    if (!line.startsWith(label[0], i)) continue;
                    if (key != null) out.putIfAbsent(key, value(line.substring(start, i)));
                    key = label[1];
                    start = i + label[0].length();
                    i = start - 1;
                    break;
                }
            }
            if (key != null) out.putIfAbsent(key, value(line.substring(start)));
        }
        return out;
    }

    private static String value(String s) {
        return s.replaceAll("^[\\s:：]+|\\s+$", "");
    }

    /** The card number (the longest run of 15 to 19 digits), bank, kind, holder and expiry. */
    private static Map<String, Object> bankCard(String text) {
        Map<String, Object> result = new LinkedHashMap<>();
        String number = "";
        for (Matcher m = Pattern.compile("\\d[\\d ]{13,}\\d").matcher(text); m.find(); ) {
            String digits = m.group().replace(" ", "");
            if (digits.length() <= 19 && digits.length() > number.length()) number = digits;
        }
        result.put("bank_card_number", number);
        Matcher bank = Pattern.compile("\\p{IsHan}+银行").matcher(text.replaceAll("(?<=\\p{IsHan})\\s+(?=\\p{IsHan})", ""));
        result.put("bank_name", bank.find() ? bank.group() : "");
        result.put("bank_card_type", text.contains("准贷记") ? 3 : text.contains("贷记") || text.contains("信用") ? 2
                : text.contains("借记") ? 1 : text.contains("预付") ? 4 : 0);
        Matcher holder = Pattern.compile("(?m)^[A-Z]+(?: [A-Z]+)+$").matcher(text);
        result.put("holder_name", holder.find() ? holder.group() : "");
        Matcher valid = Pattern.compile("\\b\\d{2}/\\d{2}\\b").matcher(text);
        result.put("valid_date", valid.find() ? valid.group() : "");
        return result;
    }

    /**
     * The foreground: pixels that the background colour (the commonest colour on the border) does
     * not reach from the border through pixels near it.
     */
    private static Map<String, Object> segment(BufferedImage img, Map<String, Object> out) throws IOException {
        int w = img.getWidth(), h = img.getHeight();
        int[] px = img.getRGB(0, 0, w, h, null, 0, w);
        Map<Integer, Integer> counts = new HashMap<>();
        int[] queue = new int[w * h];
        int n = 0;
        for (int i = 0; i < w * h; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                counts.merge(px[i] & 0xF0F0F0, 1, Integer::sum);
                queue[n++] = i;
            }
        }
        // Unlike the real segmentation, background is found by colour alone: border colours are
        // counted with each channel cut to its top four bits, and OR-ing 0x080808 moves the winner
        // to its band's middle, so a white border gives 0xF8F8F8 and, under near's limit of 40 per
        // channel, pixels down to 0xD0D0D0 join the background.
        int bg = counts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey() | 0x080808;
        boolean[] back = new boolean[w * h];
        int head = 0, tail = 0;
        for (int k = 0; k < n; k++) {
            if (near(px[queue[k]], bg)) {
                back[queue[k]] = true;
                queue[tail++] = queue[k];
            }
        }
        while (head < tail) {
            int i = queue[head++], x = i % w;
            for (int j : new int[] {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, i - w, i + w}) {
                if (j >= 0 && j < w * h && !back[j] && near(px[j], bg)) {
                    back[j] = true;
                    queue[tail++] = j;
                }
            }
        }
        BufferedImage mask = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
        BufferedImage fore = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < w * h; i++) {
            mask.getRaster().setSample(i % w, i / w, 0, back[i] ? 0 : 255);
            fore.setRGB(i % w, i / w, back[i] ? 0 : px[i] | 0xFF000000);
        }
        // 1 when any pixel stayed foreground, 0 when the fill reached every pixel; the real
        // service reports how many people it finds.
        out.put("person_num", tail < w * h ? 1 : 0);
        out.put("labelmap", png(mask));
        out.put("foreground", png(fore));
        return out;
    }

    private static boolean near(int rgb, int bg) {
        int dr = (rgb >> 16 & 255) - (bg >> 16 & 255), dg = (rgb >> 8 & 255) - (bg >> 8 & 255), db = (rgb & 255) - (bg & 255);
        return Math.abs(dr) <= 40 && Math.abs(dg) <= 40 && Math.abs(db) <= 40;
    }

    private static String png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
