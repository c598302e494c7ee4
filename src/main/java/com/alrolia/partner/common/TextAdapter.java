/*
 * Each row inflates the platform's single-line list item, whose root is a TextView, so binding
 * casts itemView to set the text. The rows and listener are fixed at construction, so callers
 * build a new adapter to show a new list.
 */
package com.alrolia.partner.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** Lists lines of text, one row each; a tap hands on the row's position when a listener is set. */
public class TextAdapter extends RecyclerView.Adapter<TextAdapter.Holder> {

    public interface OnItemClick {
        void onClick(int position);
    }

    private final List<String> rows;
    private final OnItemClick listener;

    public TextAdapter(List<String> rows, OnItemClick listener) {
        this.rows = rows;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(rows.get(position));
        // The position is read when the tap happens, not captured at bind time, so it stays right
        // if rows move after binding; RecyclerView reports NO_POSITION (-1) while an update is
        // pending.
        if (listener != null) holder.itemView.setOnClickListener(v -> listener.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
