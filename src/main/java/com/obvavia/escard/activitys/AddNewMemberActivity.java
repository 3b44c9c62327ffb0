/*
 * Lets the user pick phone contacts to add to a team. It reads the device's contact phone rows
 * asynchronously, keeps one entry per contact, sorts them, and shows them in an alphabetical list
 * with letter headers, a quick index bar and a separate search list. loadData starts the query on
 * a QueryHandler, and onQueryComplete builds the deduplicated list and swaps it into nameAdapter.
 * nameAdapter must therefore exist when results arrive, since onQueryComplete uses it without a
 * null check. Both adapters draw rows from one item layout and mark the invite button from each
 * contact's isChecked flag.
 */
package com.obvavia.escard.activitys;

import android.annotation.SuppressLint;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;
import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.ContactBean;
import com.obvavia.escard.util.InputChecker;
import com.obvavia.escard.views.ClearEditText;
import com.obvavia.escard.views.QuickIndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:向团队添加新成员
 */

public class AddNewMemberActivity extends BaseActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.cet_search)
    ClearEditText cetSearch;
    @BindView(R.id.lv_contacts)
    ListView lvContacts;
    @BindView(R.id.qib_contacts)
    QuickIndexBar qibContacts;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.rl_contacts_index)
    RelativeLayout rlContactsIndex;
    @BindView(R.id.lv_search_contacts)
    ListView lvSearchContacts;
    private NameAdapter nameAdapter;
    /**
     * Starts as the empty list given to nameAdapter. onQueryComplete replaces it with a new list
     * and passes that list on through setContacts.
     */
    ArrayList<ContactBean>  contacts = new ArrayList<ContactBean>();
    /**
     * Handed by reference to searchAdapter, which reads it directly on every getCount and getView.
     */
    ArrayList<ContactBean>  searchResults = new ArrayList<ContactBean>();
    private AsyncQueryHandler queryHandler;
    /**
     * Maps a contact id to the first ContactBean kept for it. It is null until a query returns
     * rows, and is rebuilt from scratch on each non-empty result.
     */
    private Map<Integer, ContactBean> contactMap = null;
    SearchAdapter searchAdapter;
    /**
     * Read from the launching intent's "teamId" extra, and 0 when that extra is absent.
     */
    int teamId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_member);
        ButterKnife.bind(this);
        refreshData();
    }

    @Override
    public void initViews() {
        if(getIntent() != null){
            teamId = getIntent().getIntExtra("teamId",0);
        }
    }

    @Override
    public String getTitleText() {
        return "团队信息";
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        // Both adapters start on the activity's empty lists, so they show nothing until data is
        // supplied.
        nameAdapter = new NameAdapter(context,contacts);
        lvContacts.setAdapter(nameAdapter);

        searchAdapter = new SearchAdapter(context,searchResults);
        lvSearchContacts.setAdapter(searchAdapter);

        // The index bar and the search box each receive a listener object that holds this
        // activity.
        qibContacts.setOnLetterChangeListener(new ContactIndexListener(this));
        cetSearch.addTextChangedListener(new ContactSearchWatcher(this));
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void loadData() {
        // Queries phone-number rows for all contacts off the main thread. The results arrive in
        // QueryHandler.onQueryComplete on the thread that created the handler.
        queryHandler = new QueryHandler(getContentResolver());
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // Column order matters, because onQueryComplete reads by index: 1 name, 2 number, 3 sort
        // key, 4 contact id, 5 photo id, 6 lookup key.
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
                ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY};
        // API 19 及以上用 phonebook_label 代替排序键列
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Slot 3 keeps its position, so onQueryComplete still reads it as the sort key; only
            // the column that fills it changes.
            projection[3] = "phonebook_label";
        }
        // Rows are ordered by the primary sort key with localized collation, whatever slot 3
        // returns. The kept list is sorted again after loading.
        String sortOrder = ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY + " COLLATE LOCALIZED asc";

        // Token 0 and a null cookie come back unchanged in onQueryComplete. With no selection,
        // every phone row is returned.
        queryHandler.startQuery(0, null, uri, projection, null, null, sortOrder);
    }


    @SuppressLint("HandlerLeak")
    public class QueryHandler extends AsyncQueryHandler{
        public QueryHandler(ContentResolver contentResolver) {
            super(contentResolver);
        }
        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            // A null or empty cursor leaves the current list, map and adapter untouched.
            if (cursor != null && cursor.getCount()>0){
                contactMap = new HashMap<Integer, ContactBean>();
                contacts = new ArrayList<>();
                cursor.moveToFirst();   //移动到初始位置
                for (int i = 0;i < cursor.getCount();i ++){
                    cursor.moveToPosition(i);
                    String name = cursor.getString(1);
                    String number = cursor.getString(2);
                    String sortKey = cursor.getString(3);
                    int contactId = cursor.getInt(4);
                    Long photoId = cursor.getLong(5);
                    String lookUpKey = cursor.getString(6);

                    // A contact with several numbers produces several rows, and only the first row
                    // per contact id survives. A contact with a mobile and a work number therefore
                    // appears once, with whichever number came first in the query order.
                    if(contactMap.containsKey(contactId)){
                        continue;
                    }else {
                        ContactBean contactBean = new ContactBean();
                        contactBean.setDesplayName(name);
                        contactBean.setPhoneNum(number);
                        contactBean.setSortKey(sortKey);
                        contactBean.setPhotoId(photoId);
                        contactBean.setLookUpKey(lookUpKey);
                        contacts.add(contactBean);

                        contactMap.put(contactId, contactBean);
                    }
                }
                // NameAdapter shows a header only where a row's initial differs from the row
                // above, so rows sharing an initial need to sit together after this sort by
                // ContactBean's own ordering.
                if(contacts.size() >0){
                    Log.v("aaaaaaa",contacts.size()+"");
                    //对list进行排序
                    Collections.sort(contacts);
                    nameAdapter.setContacts(contacts);
                    nameAdapter.notifyDataSetChanged();
                }
            }
            // Closed only after the loop, once every value has been copied into a bean.
            if (cursor != null) {
                cursor.close();
            }
            super.onQueryComplete(token, cookie, cursor);
        }

    }

    /**
     * Created with the activity, so the delayed tasks posted through it run on the main thread's
     * looper.
     */
    private Handler hideIndexHandler = new Handler();

    /**
     * Clearing every pending callback before posting means only the latest call's
     * HideIndexRunnable runs. For example, letters shown at 0 ms and 600 ms lead to a single run
     * at 1600 ms.
     */
    protected void showLetter(String text) {
        tvIndex.setVisibility(View.VISIBLE);
        tvIndex.setText(text);
        hideIndexHandler.removeCallbacksAndMessages(null);
        hideIndexHandler.postDelayed(new HideIndexRunnable(this),1000);
    }



    /**
     * Draws search-result rows with the same avatar, name, number and invite button as
     * NameAdapter.
     */
    public class SearchAdapter extends BaseAdapter implements ListAdapter {
        final AddNewMemberActivity activity = AddNewMemberActivity.this;
        private ArrayList<ContactBean> contacts;
        private Context context;
        private String previousLetter;
        private String currentLetter;
        public SearchAdapter(Context context,ArrayList<ContactBean> contacts){
            this.context = context;
            this.contacts = contacts;
        }
        @Override
        public int getCount() {
            // Reads the current list on each call, so after setContacts a notifyDataSetChanged is
            // enough to redraw.
            return contacts.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void setContacts(ArrayList<ContactBean> contacts){
            this.contacts = contacts;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SearchAdapter.ViewHolder holder;
            // Inflates and binds a holder only for a fresh row; a recycled row brings its holder
            // back through the view tag.
            if(convertView == null){
                convertView = View.inflate(context, R.layout.item_contacts,null);
                holder = new SearchAdapter.ViewHolder(convertView);

                convertView.setTag(holder);
            }else {
                holder = (SearchAdapter.ViewHolder) convertView.getTag();
            }

            ContactBean contact = contacts.get(position);
            Logger.logMessage(contact.getDesplayName() + " "+contact.getLookUpKey() + " "+contact.getSortKey());

            holder.tvPinyin.setVisibility(View.GONE);
            holder.tvName.setText(contact.getDesplayName());
            holder.tvPhone.setText(contact.getPhoneNum());
            // previousLetter and currentLetter are not assigned in this adapter, so both are null,
            // TextUtils.equals returns true, and the letter header stays hidden.
            holder.tvPinyin.setVisibility(!TextUtils.equals(previousLetter,currentLetter) ? View.VISIBLE: View.GONE);
            holder.tvPinyin.setText(InputChecker.getInitial(contact.getSortKey()));
            // The avatar colour cycles every four rows: position 6 gives 6 % 4 = 2, which is the
            // red circle.
            int avatarIndex = position%4;
            int nameLength = contact.getDesplayName().length();
            // The avatar shows the last two characters of the name, so "Johnson" becomes "on".
            // Names of two characters or fewer are shown whole.
            if(nameLength > 2){
                holder.btnAvatar.setText(contact.getDesplayName().substring((nameLength-2),nameLength));
            }else {
                holder.btnAvatar.setText(contact.getDesplayName());
            }
            switch (avatarIndex) {
                case 0:
                    holder.btnAvatar.setBackgroundResource(R.drawable.circle_purple);
                    break;
                case 1:
                    holder.btnAvatar.setBackgroundResource(R.drawable.circle_orange);
                    break;
                case 2:
                    holder.btnAvatar.setBackgroundResource(R.drawable.circle_red);
                    break;
                case 3:
                    holder.btnAvatar.setBackgroundResource(R.drawable.circle_blue);
                    break;
                default:
                    break;
            }

            // Set on every bind, since a recycled view keeps its last selection.
            holder.btnInvite.setSelected(contact.isChecked);
            // A new listener on every bind ties the button to this row's contact and holder,
            // replacing the one a recycled view still carried.
            holder.btnInvite.setOnClickListener(new SearchInviteClickListener(this,contact, holder));
            return convertView;
        }

        class ViewHolder{
            @BindView(R.id.btn_avatar)
            Button btnAvatar;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_phone)
            TextView tvPhone;
            @BindView(R.id.tv_pinyin)
            TextView tvPinyin;
            @BindView(R.id.btn_invite)
            Button btnInvite;
            @BindView(R.id.rl_usr_info)
            RelativeLayout rlUsrInfo;

            ViewHolder(View view){
                ButterKnife.bind(this,view);
            }
        }
    }



    /**
     * Draws the full contact list, where a row can carry a letter header that marks the start of a
     * new initial.
     */
    public class NameAdapter extends BaseAdapter implements ListAdapter {
        final AddNewMemberActivity activity = AddNewMemberActivity.this;
        private ArrayList<ContactBean> contacts;
        private Context context;
        private String previousLetter;
        private String currentLetter;
        public NameAdapter(Context context,ArrayList<ContactBean> contacts){
            this.context = context;
            this.contacts = contacts;
        }
        @Override
        public int getCount() {
            return contacts.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void setContacts(ArrayList<ContactBean> contacts){
            this.contacts = contacts;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if(convertView == null){
                convertView = View.inflate(context, R.layout.item_contacts,null);
                holder = new ViewHolder(convertView);

                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }

            ContactBean contact = contacts.get(position);
            Logger.logMessage(contact.getDesplayName() + " "+contact.getLookUpKey() + " "+contact.getSortKey());
            // A header is shown when this row's initial differs from the previous row's. Position
            // 0 compares against "-", so the first row gets a header unless its own initial is
            // "-". For initials A, A, B, only rows 0 and 2 show one.
            currentLetter = InputChecker.getInitial(contact.getSortKey());
            if(position == 0){
                previousLetter = "-";
            }else {
                previousLetter = InputChecker.getInitial(contacts.get(position-1).getSortKey());
            }

            holder.tvPinyin.setVisibility(View.GONE);
            holder.tvName.setText(contact.getDesplayName());
            holder.tvPhone.setText(contact.getPhoneNum());
            holder.tvPinyin.setVisibility(TextUtils.equals(previousLetter,currentLetter) ? View.GONE: View.VISIBLE);
            holder.tvPinyin.setText(InputChecker.getInitial(contact.getSortKey()));
            // Colour follows position modulo 4, for example position 5 gives 1, the orange circle.
            int avatarIndex = position%4;
            int nameLength = contact.getDesplayName().length();
            // Takes the last two characters of longer names, so "Alexander" shows "er".
            if(nameLength > 2){
                holder.btnAvatar.setText(contact.getDesplayName().substring((nameLength-2),nameLength));
            }else {
                holder.btnAvatar.setText(contact.getDesplayName());
            }
            switch (avatarIndex) {
                case 0:
                    holder.btnAvatar.setBackgroundResource(R.drawable.circle_purple);
                    break;
                case 1:
                    holder.btnAvatar.setBackgroundResource(R.drawable.circle_orange);
                    break;
                case 2:
                    holder.btnAvatar.setBackgroundResource(R.drawable.circle_red);
                    break;
                case 3:
                    holder.btnAvatar.setBackgroundResource(R.drawable.circle_blue);
                    break;
                default:
                    break;
            }
            // Together with the check below, this has the same effect as
            // setSelected(contact.isChecked).
            holder.btnInvite.setSelected(false);
            if(contact.isChecked){
                    holder.btnInvite.setSelected(true);
            }
            // Rebinds the click handler to this row's contact and holder on every call, since a
            // recycled row would otherwise act on its previous contact.
            holder.btnInvite.setOnClickListener(new InviteContactClickListener(this,contact, holder));
            return convertView;
        }

        /**
         * Caches one row's views after a single ButterKnife bind, so later getView calls for a
         * recycled row skip the lookups.
         */
        class ViewHolder{
            @BindView(R.id.btn_avatar)
            Button btnAvatar;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_phone)
            TextView tvPhone;
            @BindView(R.id.tv_pinyin)
            TextView tvPinyin;
            @BindView(R.id.btn_invite)
            Button btnInvite;
            @BindView(R.id.rl_usr_info)
            RelativeLayout rlUsrInfo;

            ViewHolder(View view){
                ButterKnife.bind(this,view);
            }
        }
    }


}
