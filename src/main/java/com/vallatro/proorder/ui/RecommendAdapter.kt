package com.vallatro.proorder.ui

import com.vallatro.proorder.ui.home.HomeFragmentGoodsAdapter14

//推荐列表与首页"猜你喜欢"同用带描述的商品列表适配器 (item_recommend)
typealias RecommendAdapter = HomeFragmentGoodsAdapter14
