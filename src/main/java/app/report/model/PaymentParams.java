package app.report.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.util.StringKeys;

public class PaymentParams extends BaseParams {

    @Nullable public String channel;
    @Nullable public String merchant;
    @Nullable public String payer;
    @Nullable public String reference;
    @Nullable public String description;
    @Nullable public Double amount;
    @Nullable public String currency;
    @Nullable public String orderId;
    @Nullable public String paymentMethod;

    public PaymentParams setCurrency(@Nullable String currency) {
        this.currency = currency;
        return this;
    }

    public PaymentParams setChannel(@Nullable String channel) {
        this.channel = channel;
        return this;
    }

    @Override
    public int getEventType() {
        return 84024437;
    }

    @NonNull
    @Override
    public String getEventName() {
        return StringKeys.decode("");
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (amount != null) {
            bundle.putDouble(StringKeys.decode(""),amount);
        }
        if (orderId != null && !orderId.isEmpty()) {
            bundle.putString(StringKeys.decode(""),orderId);
        }
        if (reference != null && !reference.isEmpty()) {
            bundle.putString(StringKeys.decode(""),reference);
        }
        if (description != null && !description.isEmpty()) {
            bundle.putString(StringKeys.decode(""),description);
        }
        if (merchant != null && !merchant.isEmpty()) {
            bundle.putString(StringKeys.decode(""),merchant);
        }
        if (channel != null && !channel.isEmpty()) {
            bundle.putString(StringKeys.decode(""),channel);
        }
        if (currency != null && !currency.isEmpty()) {
            bundle.putString(StringKeys.decode(""),currency);
        }
        if (payer != null && !payer.isEmpty()) {
            bundle.putString(StringKeys.decode(""),payer);
        }
        if (paymentMethod != null && !paymentMethod.isEmpty()) {
            bundle.putString(StringKeys.decode(""),paymentMethod);
        }
        return bundle;
    }

}
