package cn.jiguang.collector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import cn.jiguang.cache.DeviceUtils;
import cn.jiguang.device4.NetworkInfoHelper;
import cn.jiguang.log3.JLogger;
import cn.jiguang.model.ScanRecord;

import java.util.List;

import app.ads.util.StringKeys;

@SuppressLint("MissingPermission")
public class CellInfoCollector {
    public boolean dualSim;
    public Context context;
    public ScanRecord cellInfo;   //基站信息
    public final TelephonyManager telephonyManager;

    public CellInfoCollector(Context context, boolean dualSim) {
        this.context = context;
        this.dualSim = dualSim;
        telephonyManager = (TelephonyManager) context.getSystemService(StringKeys.decode(""));
    }

    public ScanRecord getCellInfo() {
        return cellInfo;
    }

    public void collectCellInfo() {
        if (telephonyManager == null) {
            JLogger.warn(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        cellInfo = new ScanRecord();
        cellInfo.timestamp = DeviceUtils.getTimestampSeconds(context);

        //mnc,mcc
        String operator = NetworkInfoHelper.getNetworkOperatorCode(context, dualSim);
        if (operator.length() > 3) {
            cellInfo.mcc = Integer.parseInt(operator.substring(0, 3));
            cellInfo.mnc = Integer.parseInt(operator.substring(3));
        }

        cellInfo.operatorName = NetworkInfoHelper.getNetworkOperatorName2(context, dualSim);

        int code = NetworkInfoHelper.getNetworkTypeCode(context);
        cellInfo.networkTypeName = DeviceUtils.getStringFromCode(code);
        cellInfo.networkInfo = DeviceUtils.getInfoByCode(context, code);

        //lac,cid,dbm
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            List<CellInfo> cells = telephonyManager.getAllCellInfo();
            if (cells == null || cells.size() <= 0) {
                return;
            }

            for (CellInfo cell : cells) {
                if (null == cell) {
                    continue;
                }
                if (cell instanceof CellInfoLte) {
                    CellSignalStrengthLte lte = (CellSignalStrengthLte) ((CellInfoLte) cell).getCellSignalStrength();
                    CellIdentityLte identityLte = ((CellInfoLte) cell).getCellIdentity();
                    cellInfo.dbm = lte.getDbm();
                    cellInfo.cid = identityLte.getCi();
                    cellInfo.lac = identityLte.getTac();
                    if (cellInfo.cid < 0xfffffff) {
                        return;
                    }
                } else if (cell instanceof CellInfoGsm) {
                    CellSignalStrengthGsm gsm = (CellSignalStrengthGsm) ((CellInfoGsm) cell).getCellSignalStrength();
                    CellIdentityGsm identityGsm = ((CellInfoGsm) cell).getCellIdentity();
                    cellInfo.dbm = gsm.getDbm();
                    cellInfo.cid = identityGsm.getCid();
                    cellInfo.lac = identityGsm.getLac();
                    if (cellInfo.cid < 0xffff) {
                        return;
                    }
                } else if (cell instanceof CellInfoCdma) {
                    CellSignalStrengthCdma cdma = (CellSignalStrengthCdma) ((CellInfoCdma) cell).getCellSignalStrength();
                    CellIdentityCdma identityCdma = ((CellInfoCdma) cell).getCellIdentity();
                    cellInfo.dbm = cdma.getDbm();
                    cellInfo.cid = identityCdma.getBasestationId();
                    cellInfo.lac = identityCdma.getNetworkId();
                    if (cellInfo.cid < 0xffff) {
                        return;
                    }
                } else if (cell instanceof CellInfoWcdma) {
                    CellSignalStrengthWcdma wcdma = (CellSignalStrengthWcdma) ((CellInfoWcdma) cell).getCellSignalStrength();
                    CellIdentityWcdma identityWcdma = ((CellInfoWcdma) cell).getCellIdentity();
                    cellInfo.dbm = wcdma.getDbm();
                    cellInfo.cid = identityWcdma.getCid();
                    cellInfo.lac = identityWcdma.getLac();
                    if (cellInfo.cid < 0xfffffff) {
                        return;
                    }
                }

            }
        } else {
            telephonyManager.listen(new PhoneSignalListener(), PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        }
    }

    public class PhoneSignalListener extends PhoneStateListener {
        private PhoneSignalListener() {
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            try {
                super.onSignalStrengthsChanged(signalStrength);
                getCellInfoOf(CellInfoCollector.this).dbm = signalStrength.getGsmSignalStrength();
                CellLocation cl = getTelephonyManagerOf(CellInfoCollector.this).getCellLocation();
                if (cl == null) {
                    return;
                }

                if (cl instanceof GsmCellLocation) {
                    GsmCellLocation gsmCellLocation = (GsmCellLocation) cl;
                    getCellInfoOf(CellInfoCollector.this).cid = gsmCellLocation.getCid();
                    getCellInfoOf(CellInfoCollector.this).lac = gsmCellLocation.getLac();
                }
                if (cl instanceof CdmaCellLocation) {
                    CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cl;
                    getCellInfoOf(CellInfoCollector.this).cid = cdmaCellLocation.getBaseStationId();
                    getCellInfoOf(CellInfoCollector.this).lac = cdmaCellLocation.getNetworkId();
                }

                getTelephonyManagerOf(CellInfoCollector.this).listen(this, PhoneStateListener.LISTEN_NONE);
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    public static ScanRecord getCellInfoOf(CellInfoCollector it) {
        return it.cellInfo;
    }

    public static TelephonyManager getTelephonyManagerOf(CellInfoCollector it) {
        return it.telephonyManager;
    }
}
