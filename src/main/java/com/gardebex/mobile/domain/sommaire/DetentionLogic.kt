package com.gardebex.mobile.domain.sommaire
