/*
 * Declares how a license source reports its license file path and its last error code. It also
 * turns such a code into an English message for display.
 */
package com.bytedance.live.push.cv;

public interface EffectLicenseProvider {

    int getLastErrorCode();

    String getLicensePath();

    /**
     * CVStarter calls this only after no license file was produced. A code without a case, such as
     * 47827 or 1, falls to the default message, so the result is never null or empty.
     */
    static String getLicenseErrorMsgByCode(int code) {
        String errorStr = "";
        switch (code) {
            // Zero gives a success text, not an error, if it reaches this method.
            case 0:
                errorStr = "Successful return";
                break;
            case 47824:
                errorStr = "invalid request body";
                break;
            case 47825:
                errorStr = "illegal API key";
                break;
            case 47826:
                errorStr = "broken message";
                break;
            case 47829:
                errorStr = "invalid business";
                break;
            case 47830:
                errorStr = "insufficient funds";
                break;
            case 47831:
                errorStr = "business expired";
                break;
            case 47832:
                errorStr = "illegal authMsg";
                break;
            case 47835:
                errorStr = "client not found";
                break;
            case 47836:
                errorStr = "database query error";
                break;
            case 47837:
                errorStr = "request expired";
                break;
            // The negative codes come after the positive ones in the switch; their order has no
            // effect on the result.
            case -1:
                errorStr = "Network request failed";
                break;
            case -2:
                errorStr = "Failed to obtain device information";
                break;
            case -3:
                errorStr = "Network data error, please try again";
                break;
            default:
                errorStr = "unknown mistake";
                break;
        }
        return errorStr;
    }
}
