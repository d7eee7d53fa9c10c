/*
 * Shows a three-column grid of 73 remote animation GIFs, with a banner ad and a back icon. Bindng
 * must run before onclick and before the adapter is attached, since both use the views it binds.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import zenratix.ads.GoogleAds;

public class CategoryActivity extends AppCompatActivity {

    ImageView ic_back;
    RecyclerView recyclerView;

   MyListAdapter adapter ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        Bindng();
        onclick();
        GoogleAds.getInstance().admobBanner(CategoryActivity.this, findViewById(R.id.nativeLay));

        // in below two lines we are setting layout manager and adapter to our recycler view.

        adapter = new MyListAdapter(this, getAllList());
        // The RecyclerView's own size does not depend on the adapter's contents, so changes to the
        // items need not trigger a relayout of the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);


    }

    private void onclick() {

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    private ArrayList<MyListData> getAllList() {

        // this method is use to add data to our list.
        ArrayList<MyListData> allList = new ArrayList<>();

        // The loop runs from 1 to 73 inclusive, so the list holds 73 items: the first URL ends in
        // anim_1.gif and the last in anim_73.gif.
        for (int i = 1;i<=73;i++){
            String url = "https://cdn.example/chargingannimation/anim_" + i + ".gif" ;
            allList.add(new MyListData(url));
        }

        return allList;
    }

    @Override
    protected void onResume() {
        // Rebinds the whole grid each time the screen returns to the foreground.
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }
    /**
     * Must run before onclick, which sets a listener on ic_back.
     */
    private void Bindng() {
        recyclerView = findViewById(R.id.recyclerView);
        ic_back = findViewById(R.id.ic_back);
    }

    @Override
    public void onBackPressed() {
        finish();
    }


}
