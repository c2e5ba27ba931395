/*
 * Scrapes a paged HTML game listing and shows it as a three-column staggered grid with
 * pull-to-refresh and load-more. The url argument holds a "页数" placeholder that both loaders
 * replace with the offset kept in ye. refreshFirstPage resets that offset to 0 and rebuilds the
 * list and adapter, while loadMorePage advances it by 30 and appends to the same listmap, then
 * notifies the existing adapter of the inserted range. Both parse the page with Jsoup and turn
 * each card under the heading containing "所有游戏" into a map of cover, title and link. onInitView
 * wires both loaders to the refresh layout and starts a refresh at once, because load-more relies
 * on the adapter that a refresh installs.
 */
package com.dradadex.xk.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dradadex.xk.adapter.GameSearchAdapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentMovieBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.download.HeaderTask;
import http.HttpRequest;

public class GameFragment extends BaseFragment<FragmentMovieBinding> {
    private String url;
    /**
     * Backing list for the grid: refresh replaces its contents and load-more appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Scratch list for one load-more page; it is cleared on each response and its size gives the
     * count of appended rows.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Offset substituted for "页数" in url; the initial 1 is replaced by 0 on the first refresh, and
     * each load-more then adds 30 (0, 30, 60...).
     */
    private int ye = 1;


    private void refreshFirstPage(FragmentMovieBinding binding, RefreshLayout origin){
        ye = 0;
        HttpRequest request = new HttpRequest();
        // With ye at 0, the placeholder "页数" in url becomes "0".
        request.url = url.replace("页数", String.valueOf(ye));
        // The first-page request sends a fixed desktop browser User-Agent and an explicit Host
        // header; load-more sends only the WebView default User-Agent.
        request.addHeader("User-Agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36 Edg/131.0.0.0");
        request.addHeader("Host","www.yikm.net");
        request.build().execute(new HeaderTask(1) {
            @Override
            public void onResult(int responseCode, Object result) {
                String responseBody = (String) result;
                // The refresh indicator is ended as successful as soon as a body arrives, before
                // parsing, so a parse failure still stops the spinner.
                binding.srl.finishRefresh(true);
                try {
                    ArrayList<HashMap<String, Object>> items = new ArrayList<>();
                    Document doc = Jsoup.parse(responseBody);
                    // Cards are looked up inside the parent of the first h2 whose text contains
                    // "所有游戏", which limits the search to that section.
                    Element section = doc.select("h2:contains(所有游戏)").first().parent();
                    if (section == null) {
                        System.out.println("未找到‘所有游戏’部分");
                        return;
                    }
                    // Each card is a div that carries both the col-md-3 and the col-xs-6 classes.
                    Elements cards = section.select("div.col-md-3.col-xs-6");
                    // 遍历所有游戏卡片
                    for (Element card : cards) {
                        // 获取封面图片URL
                        String coverUrl = card.select("img.img.img-raised").attr("src");
                        //获取游戏标签
                        Elements l=card.select("span.label.label-success.label-line-height");
                        StringBuilder labels = new StringBuilder();
                        for (Element label : l) {
                            labels.append(label.text()).append(", ");
                        }
                        // 去除最后一个逗号
                        if (labels.length() > 0) {
                            // Drops the trailing ", " separator; for example "A, B, " becomes "A,
                            // B".
                            labels.setLength(labels.length() - 2);
                        }
                        // 获取游戏标题和链接
                        Element titleElement = card.select("h4.card-caption a").first();
                        String title = titleElement.text();
                        String url = titleElement.attr("href");
                        // Each row is a map keyed by "图片", "标题" and "链接"; the joined labels are
                        // not stored.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("图片", coverUrl);
                        map.put("标题", title);
                        map.put("链接", url);
                        items.add(map);
                    }
                    // The contents are swapped only after the whole page has parsed, so an
                    // exception leaves the previous list as it was.
                    listmap.clear();
                    listmap.addAll(items);
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A new three-column vertical staggered grid and a new adapter are installed
                    // on every refresh, animated by the transition started above.
                    binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                    BaseAdapter adapter = new GameSearchAdapter(listmap);
                    adapter.setOnItemClickListener((view, position) -> {});
                    binding.rv.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                // Ends the refresh as failed; ye stays at 0.
                binding.srl.finishRefresh(false);
            }
        });
    }
    private void loadMorePage(FragmentMovieBinding binding, RefreshLayout originSrl) {
        // Advances the offset before the request; for example, after a refresh ye goes from 0 to
        // 30 and the url gets "30".
        ye += 30;
        HttpRequest request = new HttpRequest();
        request.url = url.replace("页数", String.valueOf(ye));
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.build().execute(new HeaderTask(1) {
            @Override
            public void onResult(int responseCode, Object result) {
                String responseBody = (String) result;
                // Ends the load-more state on the binding's root view before parsing, so the
                // indicator stops even if parsing throws.
                binding.getRoot().finishLoadMore(true);
                try {
                    morelistmap.clear();
                    Document doc = Jsoup.parse(responseBody);
                    Element section = doc.select("h2:contains(所有游戏)").first().parent();
                    if (section == null) {
                        System.out.println("未找到‘所有游戏’部分");
                        return;
                    }
                    Elements cards = section.select("div.col-md-3.col-xs-6");
                    // 遍历所有游戏卡片
                    for (Element card : cards) {
                        // 获取封面图片URL
                        String coverUrl = card.select("img.img.img-raised").attr("src");
                        //获取游戏标签
                        Elements l = card.select("span.label.label-success.label-line-height");
                        StringBuilder labels = new StringBuilder();
                        for (Element label : l) {
                            labels.append(label.text()).append(", ");
                        }
                        // 去除最后一个逗号
                        if (labels.length() > 0) {
                            labels.setLength(labels.length() - 2);
                        }
                        // 获取游戏标题和链接
                        Element titleElement = card.select("h4.card-caption a").first();
                        String title = titleElement.text();
                        String url = titleElement.attr("href");
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("图片", coverUrl);
                        map.put("标题", title);
                        map.put("链接", url);
                        morelistmap.add(map);
                    }
                    // Appends after the existing rows and notifies only the inserted range instead
                    // of rebuilding the adapter.
                    listmap.addAll(morelistmap);
                    int addedSize = morelistmap.size();
                    // For example, 30 rows before and 30 added give 60 in total and a start
                    // position of 30.
                    int startPosition = listmap.size() - addedSize;
                    // Throws if no adapter has been set yet, and the catch below swallows that
                    // exception.
                    RecyclerView.Adapter rvAdapter = Objects.requireNonNull(binding.rv.getAdapter());
                    rvAdapter.notifyItemRangeInserted(startPosition, addedSize);//拼接RV和集合，局部刷新
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                // Rolls the offset back so the next load-more asks for the same page again.
                ye -= 30;
                binding.getRoot().finishLoadMore(false);
            }
        });
    }
    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, @NonNull FragmentMovieBinding binding, @NonNull FragmentActivity activity) {
        // A large cache keeps off-screen item views bound instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            // Both loaders call replace on this url, so it has to arrive through the arguments
            // before the refresh below runs.
            url = getArguments().getString("url");
        }
        binding.srl.setOnRefreshListener(origin -> refreshFirstPage(binding, origin));
        binding.srl.setOnLoadMoreListener(origin -> loadMorePage(binding, origin));
        // Fires the refresh listener with no delay, so the first page loads as soon as the view is
        // set up.
        binding.srl.autoRefresh(0);
    }

    // Entry points used by the dispatcher classes.
    public static void refreshGames(GameFragment fragment, FragmentMovieBinding binding, RefreshLayout layout) {
        fragment.refreshFirstPage(binding, layout);
    }

    public static void loadMoreGames(GameFragment fragment, FragmentMovieBinding binding, RefreshLayout layout) {
        fragment.loadMorePage(binding, layout);
    }

    /**
     * Nothing happens on lazy load, because onInitView already starts the first refresh.
     */
    @Override
    public void lazyLoad() {
    }
}
