package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.report.y.a;
import com.kwad.sdk.core.report.y.b;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class bs implements d_2 {

	@Override
	public final void a(b_2 paramJsonModel, JSONObject paramJSONObject) {
		a((b) paramJsonModel, paramJSONObject);
	}

	@Override
	public final JSONObject b(b_2 paramJsonModel, JSONObject paramJSONObject) {
		return b((b) paramJsonModel, paramJSONObject);
	}

	public static void a(b paramAdReportData, JSONObject paramJSONObject) {
		if (paramJSONObject == null) {
			return;
		}
		paramAdReportData.awj = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awk = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.ki = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awl = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awm = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awn = paramJSONObject.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(paramAdReportData.awn)) {
			paramAdReportData.awn = "";
		}
		paramAdReportData.awo = paramJSONObject.optLong(StringKeys.decode(""));
		paramAdReportData.awp = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awq = paramJSONObject.optLong(StringKeys.decode(""));
		paramAdReportData.adnType = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.adnName = paramJSONObject.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(paramAdReportData.adnName)) {
			paramAdReportData.adnName = "";
		}
		paramAdReportData.awr = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.aws = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.WL = paramJSONObject.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(paramAdReportData.WL)) {
			paramAdReportData.WL = "";
		}
		paramAdReportData.awt = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awu = paramJSONObject.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(paramAdReportData.awu)) {
			paramAdReportData.awu = "";
		}
		paramAdReportData.awv = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.downloadSource = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.aww = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awx = paramJSONObject.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(paramAdReportData.awx)) {
			paramAdReportData.awx = "";
		}
		paramAdReportData.awy = paramJSONObject.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(paramAdReportData.awy)) {
			paramAdReportData.awy = "";
		}
		paramAdReportData.awz = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.auP = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awA = paramJSONObject.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(paramAdReportData.awA)) {
			paramAdReportData.awA = "";
		}
		paramAdReportData.awB = paramJSONObject.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(paramAdReportData.awB)) {
			paramAdReportData.awB = "";
		}
		paramAdReportData.awC = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awD = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awE = paramJSONObject.optLong(StringKeys.decode(""));
		paramAdReportData.Ll = paramJSONObject.optLong(StringKeys.decode(""));
		paramAdReportData.awF = paramJSONObject.optLong(StringKeys.decode(""));
		paramAdReportData.awG = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awH = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awI = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awJ = paramJSONObject.optInt(StringKeys.decode(""));
		(paramAdReportData.awK = new a()).parseJson(paramJSONObject.optJSONObject(StringKeys.decode("")));
		paramAdReportData.Oc = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.vB = paramJSONObject.optLong(StringKeys.decode(""));
		paramAdReportData.awL = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awM = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awN = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.kl = paramJSONObject.optDouble(StringKeys.decode(""));
		paramAdReportData.awO = paramJSONObject.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(paramAdReportData.awO)) {
			paramAdReportData.awO = "";
		}
		paramAdReportData.awP = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awQ = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.adxResult = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awR = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awS = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awT = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awU = paramJSONObject.optInt(StringKeys.decode(""));
		paramAdReportData.awV = paramJSONObject.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(paramAdReportData.awV)) {
			paramAdReportData.awV = "";
		}
	}

	public static JSONObject b(b paramAdReportData, JSONObject paramJSONObject) {
		JSONObject localJSONObject = paramJSONObject;
		if (paramJSONObject == null) {
			localJSONObject = new JSONObject();
		}
		String value;
		if (paramAdReportData.awj != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awj);
		}
		if (paramAdReportData.awk != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awk);
		}
		if (paramAdReportData.ki != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.ki);
		}
		if (paramAdReportData.awl != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awl);
		}
		if (paramAdReportData.awm != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awm);
		}
		value = paramAdReportData.awn;
		if ((value != null) && (!value.equals(""))) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awn);
		}
		if (paramAdReportData.awo != 0L) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awo);
		}
		if (paramAdReportData.awp != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awp);
		}
		if (paramAdReportData.awq != 0L) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awq);
		}
		if (paramAdReportData.adnType != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.adnType);
		}
		value = paramAdReportData.adnName;
		if ((value != null) && (!value.equals(""))) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.adnName);
		}
		if (paramAdReportData.awr != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awr);
		}
		if (paramAdReportData.aws != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.aws);
		}
		value = paramAdReportData.WL;
		if ((value != null) && (!value.equals(""))) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.WL);
		}
		if (paramAdReportData.awt != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awt);
		}
		value = paramAdReportData.awu;
		if ((value != null) && (!value.equals(""))) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awu);
		}
		if (paramAdReportData.awv != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awv);
		}
		if (paramAdReportData.downloadSource != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.downloadSource);
		}
		if (paramAdReportData.aww != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.aww);
		}
		value = paramAdReportData.awx;
		if ((value != null) && (!value.equals(""))) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awx);
		}
		value = paramAdReportData.awy;
		if ((value != null) && (!value.equals(""))) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awy);
		}
		if (paramAdReportData.awz != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awz);
		}
		if (paramAdReportData.auP != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.auP);
		}
		value = paramAdReportData.awA;
		if ((value != null) && (!value.equals(""))) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awA);
		}
		value = paramAdReportData.awB;
		if ((value != null) && (!value.equals(""))) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awB);
		}
		if (paramAdReportData.awC != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awC);
		}
		if (paramAdReportData.awD != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awD);
		}
		if (paramAdReportData.awE != 0L) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awE);
		}
		if (paramAdReportData.Ll != 0L) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.Ll);
		}
		if (paramAdReportData.awF != 0L) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awF);
		}
		if (paramAdReportData.awG != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awG);
		}
		if (paramAdReportData.awH != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awH);
		}
		if (paramAdReportData.awI != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awI);
		}
		if (paramAdReportData.awJ != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awJ);
		}
		t.a(localJSONObject, StringKeys.decode(""), paramAdReportData.awK);
		if (paramAdReportData.Oc != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.Oc);
		}
		if (paramAdReportData.vB != 0L) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.vB);
		}
		if (paramAdReportData.awL != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awL);
		}
		if (paramAdReportData.awM != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awM);
		}
		if (paramAdReportData.awN != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awN);
		}
		if (paramAdReportData.kl != 0.0D) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.kl);
		}
		value = paramAdReportData.awO;
		if ((value != null) && (!value.equals(""))) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awO);
		}
		if (paramAdReportData.awP != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awP);
		}
		if (paramAdReportData.awQ != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awQ);
		}
		if (paramAdReportData.adxResult != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.adxResult);
		}
		if (paramAdReportData.awR != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awR);
		}
		if (paramAdReportData.awS != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awS);
		}
		if (paramAdReportData.awT != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awT);
		}
		if (paramAdReportData.awU != 0) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awU);
		}
		value = paramAdReportData.awV;
		if ((value != null) && (!value.equals(""))) {
			t.putValue(localJSONObject, StringKeys.decode(""), paramAdReportData.awV);
		}

		return localJSONObject;
	}
}
