package com.zalrozo.locale.features.auth.login.core.models
