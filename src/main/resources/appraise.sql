-- 评价表；create_date 为创建日期 yyyyMMdd
CREATE TABLE IF NOT EXISTS appraise (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    object_id BIGINT NOT NULL,
    object_user_id BIGINT NOT NULL,
    object_type INT NOT NULL,
    product_type INT NOT NULL,
    weight INT NOT NULL,
    count INT NOT NULL,
    content VARCHAR(1024),
    creater_id BIGINT NOT NULL,
    create_date INT NOT NULL
);
