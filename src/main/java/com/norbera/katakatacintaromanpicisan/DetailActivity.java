package com.norbera.katakatacintaromanpicisan;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows one text: the "judul" and "isi" extras that the list's card click hands on.
 */
public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        TextView judul = (TextView) findViewById(R.id.detail_judul);
        TextView isi = (TextView) findViewById(R.id.detail_isi);
        // A missing extra gives null, which a TextView shows as empty. The keys must match those
        // the card click puts.
        judul.setText(getIntent().getStringExtra("judul"));
        isi.setText(getIntent().getStringExtra("isi"));
    }
}
