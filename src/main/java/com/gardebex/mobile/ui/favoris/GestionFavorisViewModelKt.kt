package com.gardebex.mobile.ui.favoris
