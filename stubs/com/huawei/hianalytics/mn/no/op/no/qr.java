/* Stand-in for the HiAnalytics SDK's report request (com.huawei.hianalytics.mn.no.op.no.qr), missing from the tree:
 * the tree's named twin core/engine/data/event/BatchRequest, fed with the parts mn/pq/mn hands it: the header
 * (mn/qr/no), the event information as its signer (mn/qr/mn), the hardware information as its meta (mn/qr/op),
 * the extra value as its payload and the events; op() writes it. The upload settings it is made for (no/pq/st)
 * show no app id, so none is set. */
package com.huawei.hianalytics.mn.no.op.no;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import com.huawei.hianalytics.core.engine.data.event.BatchRequest;
import com.huawei.hianalytics.core.engine.data.event.EventRecord;
import com.huawei.hianalytics.core.engine.data.event.HeaderInfo;
import com.huawei.hianalytics.core.engine.data.event.MetaInfo;
import com.huawei.hianalytics.mn.model.EventInfo;

public class qr extends BatchRequest {
    public qr() {
        super(null);
    }

    public qr(com.huawei.hianalytics.mn.no.pq.st settings) {
        super(null);
    }

    private static JSONObject json(op part) {
        try {
            return part.op();
        } catch (JSONException e) {
            return null;
        }
    }

    public void mn(final com.huawei.hianalytics.mn.qr.no header) {
        setHeader(new HeaderInfo() {
            @Override
            public JSONObject toJson() {
                return json(header);
            }
        });
    }

    public void mn(final com.huawei.hianalytics.mn.qr.mn event) {
        setSigner(new EventInfo() {
            @Override
            public JSONObject toJson() {
                try {
                    return event.op();
                } catch (JSONException e) {
                    return null;
                }
            }
        });
    }

    public void mn(final com.huawei.hianalytics.mn.qr.op hardware) {
        setMeta(new MetaInfo() {
            @Override
            public JSONObject toJson() {
                return json(hardware);
            }
        });
    }

    public void mn(String extra) {
        setPayload(extra);
    }

    public void mn(List<pq> records) {
        setEvents(records == null ? null : new ArrayList<EventRecord>(records));
    }

    public JSONObject op() throws JSONException {
        return toJson();
    }
}
