package com.lorvelix.core.design.markdown
