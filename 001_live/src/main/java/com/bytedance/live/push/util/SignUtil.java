/*
 * Signs outgoing HTTP requests with HMAC-SHA256 in the AWS Signature Version 4 layout, switching
 * algorithm name, header names, region and scope suffix on the PushSettings oversea flag. sign
 * adds the content type and timestamp headers and hashes a canonical request built from the sorted
 * parameters, the selected headers and the JSON body. It then derives a date/region/service
 * signing key from the stored secret and adds the Authorization header. The access key id and
 * secret are static state, which setAccessKeyId and setSecretKey must fill before sign runs.
 */
package com.bytedance.live.push.util;

import android.net.Uri;
import android.util.Pair;

import com.bytedance.live.push.PushSettings;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.Request;

import org.json.JSONObject;

public class SignUtil {

    private static final TimeZone tz = TimeZone.getTimeZone("UTC");
    private static String accessKeyId;
    private static String secretKey;


    /**
     * Only headers in extraHeaders named exactly as here, or starting with X-Amz-, are signed;
     * name matching is case-sensitive.
     */
    private static final Set<String> H_INCLUDE = new HashSet<>();

    static {
        H_INCLUDE.add("Content-Type");
        H_INCLUDE.add("Content-Md5");
        H_INCLUDE.add("Host");
    }

    public static String getDateKey() {
        return PushSettings.Holder.mSettings.isOversea() ? "X-Date" : "X-Amz-Date";
    }

    public static String getSecurityKey() {
        return PushSettings.Holder.mSettings.isOversea() ? "X-Security-Token" : "X-Amz-Security-Token";
    }

    private static String getRequestName() {
        return PushSettings.Holder.mSettings.isOversea() ? "/request" : "/aws4_request";
    }

    public static void sign(String method, Request.Builder builder, List<Pair<String, Object>> params, JSONObject jsonParams, List<Pair<String, String>> extraHeaders) throws Exception {
        MetaData metaData = new MetaData();
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        String currentFormatDate = getCurrentFormatDate();
        // The first eight characters are the yyyyMMdd part before the T, used for key derivation
        // and the credential scope.
        metaData.date = currentFormatDate.substring(0, 8);
        builder.addHeader(getDateKey(), currentFormatDate);
        // The date header is also recorded in extraHeaders, the list hashedCanonicalRequest scans.
        // On the non-oversea path its X-Amz- prefix makes it signed, while the oversea X-Date name
        // matches neither rule. The caller's list is modified, so it must be mutable.
        extraHeaders.add(new Pair(getDateKey(), currentFormatDate));
        // Also fills metaData.signedHeaders, which buildAuthHeader reads later.
        String hashedRequest = hashedCanonicalRequest(metaData, method, builder, params, jsonParams, extraHeaders);
        metaData.credentialScope = metaData.date + "/" + metaData.getRegion() + "/" + metaData.service + getRequestName();
        // Four newline-separated lines: algorithm, full timestamp, credential scope, and the hex
        // hash of the canonical request.
        String stringToSign =
                metaData.getAlgorithm() + "\n" + currentFormatDate + "\n" + metaData.credentialScope + "\n" + hashedRequest;
        byte[] signingSecretkey = genSigningSecretKey(secretKey, metaData.date, metaData.getRegion(), metaData.service);

        String sign = SecurityUtil.bytes2Hex(SecurityUtil.hmacSHA256(signingSecretkey, stringToSign));
        String authHeader = buildAuthHeader(sign, accessKeyId, metaData);
        builder.addHeader("Authorization", authHeader);
    }

    /**
     * Holds fixed constants plus values filled in during one sign call; each getter re-reads the
     * oversea flag.
     */
    public static class MetaData {
        private final String algorithm = "AWS4-HMAC-SHA256";
        private final String algorithm_oversea = "HMAC-SHA256";
        private final String region = "cn-lf-1";
        private final String region_oversea = "ap-singapore-1";
        private final String service = "livesaas";
        private String date;
        private String credentialScope;
        private String signedHeaders;

        private String getAlgorithm() {
            return PushSettings.Holder.mSettings.isOversea() ? algorithm_oversea : algorithm;
        }

        private String getRegion() {
            return PushSettings.Holder.mSettings.isOversea() ? region_oversea : region;
        }
    }

    private static String hashedCanonicalRequest(MetaData metaData, String method, Request.Builder builder, List<Pair<String, Object>> params, JSONObject jsonParams, List<Pair<String, String>> extraHeaders) {
        // Built only to read header values back by lowercase name, which works because OkHttp
        // header lookup ignores case.
        Request request = builder.build();
        String jsonObject = jsonParams == null ? "" : jsonParams.toString();
        List<String> headerParams = new ArrayList<>();
        for (Pair<String, String> header : extraHeaders) {
            if (H_INCLUDE.contains(header.first) || header.first.startsWith("X-Amz-")) { // 包含的header
                headerParams.add(header.first.toLowerCase());
            }
        }
        // Header names are lowercased and sorted, and params are sorted by key in place, which
        // gives a stable canonical order but reorders the caller's list.
        Collections.sort(headerParams);
        Collections.sort(params, (o1, o2) -> o1.first.compareTo(o2.first));
        StringBuilder sb = new StringBuilder();
        StringBuilder signedHeadersSb = new StringBuilder();
        for (String headerName : headerParams) {
            signedHeadersSb.append(headerName).append(";");
            String headerValue = request.header(headerName);
            // A Host value of the form host:443 or host:80 becomes plain host; any other port is
            // kept.
            if (headerName.equals("host") && headerValue.contains(":")) {
                String[] split = headerValue.split(":");
                String portStr = split[1];
                if (portStr.equals("80") || portStr.equals("443")) { // 不需要端口信息
                    headerValue = split[0];
                }
            }
            sb.append(headerName).append(":").append(headerValue).append("\n");
        }
        metaData.signedHeaders = signedHeadersSb.toString();
        StringBuilder sbForParams = new StringBuilder();
        for (Pair<String, Object> param : params) {
            String value = String.valueOf(param.second);
            // Uri.encode leaves ( ) ! ' * unescaped, so these are percent-encoded by hand; for
            // example a(b) becomes a%28b%29.
            String urlEncode = Uri.encode(value);
            urlEncode = urlEncode.replaceAll("\\(", "%28");
            urlEncode = urlEncode.replaceAll("\\)", "%29");
            urlEncode = urlEncode.replaceAll("!", "%21");
            urlEncode = urlEncode.replaceAll("'", "%27");
            urlEncode = urlEncode.replaceAll("\\*", "%2A");
            sbForParams.append(param.first).append("=").append(urlEncode).append("&");
        }
        // Drops the trailing &. With an empty params list this throws
        // StringIndexOutOfBoundsException.
        sbForParams.deleteCharAt(sbForParams.length() - 1);
        // The parts are: method, the fixed path /, query string, header lines each ending in a
        // newline followed by a blank separator, signed header names without the trailing
        // semicolon, and the hash of the JSON body, which is an empty string when jsonParams is
        // null.
        String canonicalRequest =
                method + "\n" +
                        "/" + "\n" +
                        sbForParams + "\n" +
                        sb + "\n" +
                        signedHeadersSb.substring(0, signedHeadersSb.length() - 1) + "\n" +
                        SecurityUtil.hashSHAEncrypt(jsonObject);
        return SecurityUtil.hashSHAEncrypt(canonicalRequest);
    }


    /**
     * Chains HMAC-SHA256 from the secret through date, region, service and a fixed terminator, so
     * the key changes with each UTC day. The non-oversea path prefixes the secret with AWS4 and
     * ends in aws4_request; the oversea path uses the raw secret and ends in request.
     */
    public static byte[] genSigningSecretKey(String psk, String date, String region,
                                             String service) throws Exception {
        byte[] kDate;
        byte[] kRegion;
        byte[] kService;
        byte[] kSigning;

        byte[] prefixSK;
        if (PushSettings.Holder.mSettings.isOversea()) {
            prefixSK = psk.getBytes();

            kDate = SecurityUtil.hmacSHA256(prefixSK, date);

            kRegion = SecurityUtil.hmacSHA256(kDate, region);
            kService = SecurityUtil.hmacSHA256(kRegion, service);

            kSigning = SecurityUtil.hmacSHA256(kService, "request");
        } else {
            prefixSK = ("AWS4" + psk).getBytes();
            kDate = SecurityUtil.hmacSHA256(prefixSK, date);

            kRegion = SecurityUtil.hmacSHA256(kDate, region);
            kService = SecurityUtil.hmacSHA256(kRegion, service);

            kSigning = SecurityUtil.hmacSHA256(kService, "aws4_request");
        }
        return kSigning;
    }


    private static String getCurrentFormatDate() {
        // A new formatter is built per call, so no SimpleDateFormat, which is not thread-safe, is
        // shared. UTC makes the stamp agree with the trailing Z.
        DateFormat fmtDate = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        fmtDate.setTimeZone(tz);
        return fmtDate.format(new Date());
    }

    private static String buildAuthHeader(String signStr, String xAccessKey, MetaData metaData) {
        String credential = xAccessKey + "/" + metaData.credentialScope;
        // Strips the trailing semicolon from signedHeaders, giving: algorithm
        // Credential=keyId/date/region/livesaas/suffix, SignedHeaders=a;b, Signature=hex.
        return metaData.getAlgorithm() + " Credential=" + credential + ", SignedHeaders=" + metaData.signedHeaders.substring(0, metaData.signedHeaders.length() - 1) + ", Signature=" + signStr;
    }

    public static void setAccessKeyId(String accessKeyId) {
        SignUtil.accessKeyId = accessKeyId;
    }

    public static void setSecretKey(String secretKey) {
        SignUtil.secretKey = secretKey;
    }

}
