/*
 * RecyclerView adapter for a log of charge, exchange and withdrawal records. Each DealLogItem
 * reports a type code, and getItemViewType passes it through. onCreateViewHolder picks a holder
 * class for that code, and onBindViewHolder casts both the holder and the item to the matching
 * concrete classes before filling the row. Charge and exchange rows share ChargeExchangeViewHolder
 * and ChargeData.ChargeLog; withdrawals use WithdrawViewHolder and WithDrawData.Withdraw. Both
 * holders inflate the same row layout and differ only in how they format it.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.ChargeData;
import com.obdevex.buer.model.domain.response.WithDrawData;
import com.obdevex.buer.view.App;

import java.util.List;

import unnamed.BaseListAdapter;

public class DealLogAdapter extends BaseListAdapter<DealLogAdapter.DealLogItem, RecyclerView.ViewHolder> {

    public DealLogAdapter(List<DealLogItem> items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Exchange rows reuse the charge holder, so type 2 yields a ChargeExchangeViewHolder just
        // as type 0 does. A code other than 0, 1 or 2 leaves holder null.
        if (viewType == DealLogItem.TYPE_CHARGE || viewType == DealLogItem.TYPE_EXCHANGE) {
            holder = new ChargeExchangeViewHolder(View.inflate(parent.getContext(), R.layout.rv_item_charge_exchange_withdraw_log, null));
        } else if (viewType == DealLogItem.TYPE_WITHDRAW) {
            holder = new WithdrawViewHolder(View.inflate(parent.getContext(), R.layout.rv_item_charge_exchange_withdraw_log, null));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DealLogItem item = items.get(position);
        // The casts require every TYPE_CHARGE or TYPE_EXCHANGE item to be a ChargeData.ChargeLog
        // and every TYPE_WITHDRAW item to be a WithDrawData.Withdraw. Any other combination throws
        // a ClassCastException.
        if (item.getType() == DealLogItem.TYPE_CHARGE || item.getType() == DealLogItem.TYPE_EXCHANGE) {
            ChargeExchangeViewHolder chargeExchangeViewHolder = (ChargeExchangeViewHolder) holder;
            chargeExchangeViewHolder.setData((ChargeData.ChargeLog) item);
        } else if (item.getType() == DealLogItem.TYPE_WITHDRAW) {
            WithdrawViewHolder withdrawViewHolder = (WithdrawViewHolder) holder;
            withdrawViewHolder.setData((WithDrawData.Withdraw) item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's code unchanged. Creation and binding both branch on it, so an item's
        // getType must stay the same while it is shown.
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ChargeExchangeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_method)
        TextView tvMethod;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ChargeExchangeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(ChargeData.ChargeLog data) {
            // Only STATUS_SUCCESS gets the hard-coded opaque colour; every other status uses
            // colorPrimary.
            if (data.status == ChargeData.ChargeLog.STATUS_SUCCESS) {
                tvStatus.setTextColor(0xff5fb538);
            } else {
                tvStatus.setTextColor(App.getContext().getResources().getColor(R.color.colorPrimary));
            }
            tvStatus.setText(data.getStatusName());
            // Joins the localized charge label, a space, the coin amount and a fixed suffix. For
            // 50 coins that is label + " 50" + suffix.
            tvTitle.setText(App.getStr(R.string.charge) + " " + data.coin + " 个福币");
            tvMethod.setText(data.platform);
            // create is shown as given, with no date formatting here.
            tvDate.setText(data.create);
        }
    }

    public class WithdrawViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_method)
        TextView tvMethod;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public WithdrawViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(WithDrawData.Withdraw data) {
            // Only STATUS_DONE gets the fixed colour; any other status falls back to colorPrimary.
            if (data.status == WithDrawData.Withdraw.STATUS_DONE) {
                tvStatus.setTextColor(0xff5fb538);
            } else {
                tvStatus.setTextColor(App.getContext().getResources().getColor(R.color.colorPrimary));
            }
            tvStatus.setText(data.getStatusName());
            // Same pattern as the charge title: the withdraw label, a space, the rmb amount and a
            // fixed suffix.
            tvTitle.setText(App.getStr(R.string.withdraw) + " " + data.rmb + " 元人民币");
            // With an empty alipay value, the method text is cleared.
            if (!TextUtils.isEmpty(data.alipay)) {
                tvMethod.setText(App.getStr(R.string.alipay) + ":" + data.alipay);
            } else {
                // Needed because holders are recycled. Without it, a row with no alipay value
                // would keep the previous row's method text.
                tvMethod.setText("");
            }
            tvDate.setText(data.create);
        }
    }


    public interface DealLogItem {
        /**
         * These codes double as RecyclerView view types. TYPE_CHARGE and TYPE_EXCHANGE share one
         * holder class.
         */
        int TYPE_CHARGE = 0;
        int TYPE_WITHDRAW = 1;
        int TYPE_EXCHANGE = 2;

        int getType();
    }

}
