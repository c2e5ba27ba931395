package com.dradadex.app;

import android.os.Bundle;

import java.util.HashMap;

import app.download.HeaderTask;
import http.HttpRequest;
import json.JsonMapper;

/**
 * Details of one game known only by its id (extra gameId): the game is fetched from the game
 * server, then shown as GameDetailsActivity shows it.
 */
public class DetailsActivity extends GameDetailsActivity {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        HttpRequest request = new HttpRequest();
        request.url = StartActivity.gameUrls[0] + "/api/software/" + getIntent().getStringExtra("gameId");
        request.execute().enqueue(new HeaderTask(1) {
            @Override
            public void onResult(int code, Object body) {
                try {
                    HashMap<String, Object> reply = new JsonMapper().fromJson((String) body, new HashMapTypeToken().getType());
                    HashMap<String, Object> game = new JsonMapper().fromJson(new JsonMapper().toJson(reply.get("data")), new HashMapTypeToken().getType());
                    getIntent().putExtra("title", String.valueOf(game.get("name")));
                    getIntent().putExtra("desc", String.valueOf(game.get("description")));
                    getIntent().putExtra("image", String.valueOf(game.get("icon")));
                    getIntent().putExtra("info_image", String.valueOf(game.get("image")));
                    getIntent().putExtra("size", String.valueOf(game.get("size")));
                    getIntent().putExtra("time", String.valueOf(game.get("createdAt")));
                    getIntent().putExtra("url", String.valueOf(game.get("name")));
                    getIntent().putExtra("download_links_json", new JsonMapper().toJson(game.get("downloadLinks")));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                DetailsActivity.super.initActivity(savedInstanceState);
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                DetailsActivity.super.initActivity(savedInstanceState);
            }
        });
    }
}
