/*
 * Backs an ExpandableListView with two-level data: the categories list fixes the order of the
 * groups, and the map gives, for each category string, the titles shown as that group's children.
 * Each position is resolved by taking the category at the group index and then indexing into that
 * category's list. Every row is one framework text layout, inflated once and then reused whenever
 * the list hands back a recycled view.
 */
package com.tortator.email.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Shows each category as a group header and its sample titles as children, in the order of the
 * lists it is given, so that group and child positions lead back to the same title.
 */
class TemplateListAdapter extends BaseExpandableListAdapter {

    final Context context;
    final List<String> categories;
    /**
     * Keyed by the same strings as categories. Every category in the list needs an entry here,
     * since getChildrenCount and getChild use the lookup result directly.
     */
    final HashMap<String, List<String>> templatesByCategory;

    TemplateListAdapter(Context context, List<String> categories, HashMap<String, List<String>> templatesByCategory) {
        this.context = context;
        this.categories = categories;
        this.templatesByCategory = templatesByCategory;
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return templatesByCategory.get(categories.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return templatesByCategory.get(categories.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions. A child id is its index within its group, so it repeats across
        // groups: child 0 of group 2 and child 0 of group 8 both give 0. hasStableIds returning
        // false keeps the list from treating these ids as lasting.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return textView(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return textView(android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Reuses convertView when the list passes one back and inflates only otherwise. The cast needs
     * each layout's root to be a TextView. Passing false for attachToRoot leaves attaching the
     * view to the list.
     */
    private View textView(int layout, String text, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setText(text);
        return view;
    }
}
